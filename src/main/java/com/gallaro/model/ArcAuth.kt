/*
 * Holds one optional value read from the JSON key "1".
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArcAuth(
    @SerializedName("1")
    val one: String?)
