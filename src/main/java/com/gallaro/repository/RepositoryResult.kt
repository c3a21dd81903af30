/*
 * Wraps a repository value with success, message and refresh flags; unless a constructor sets
 * them, results default to success with no message and no refresh.
 */
package com.gallaro.repository

class RepositoryResult<T>(
    val value: T
) {
    var refresh: Boolean = false
    var success: Boolean = true
    var message: String? = null

    constructor(value: T, refresh: Boolean = false) : this(value) {
        this.refresh = refresh
    }

    constructor(success: Boolean, message: String?, value: T, refresh: Boolean = false) : this(value) {
        this.refresh = refresh
        this.success = success
        this.message = message
    }
}
