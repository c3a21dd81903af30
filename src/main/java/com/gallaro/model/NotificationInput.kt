/*
 * Holds optional notification topics and a refresh flag. default() has null topics and refresh
 * false.
 */
package com.gallaro.model

data class NotificationInput(
    val topics: List<String>?,
    val refresh: Boolean
) {
    companion object {
        fun default() = NotificationInput(null, false)
    }
}
