/*
 * Holds a server reply's status, version and error strings, and derives success from the status.
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse(var status: String? = null,
                       var version: String? = null,
                       @SerializedName("data")
                       var errors: Array<String>? = null) {

    // convenience constructor for errors
    constructor(error: String) :
            this("failure", null, arrayOf(error))

    /**
     * Only the exact status "failure" counts as failure, so a null status reads as success.
     */
    val succeeded: Boolean get() {
        return status != "failure"
    }
}
