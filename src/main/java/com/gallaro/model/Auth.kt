/*
 * Binds the access_token and expires_in JSON keys to Kotlin properties, both nullable when a key
 * is absent.
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Auth(
    @field:SerializedName("access_token")
    val accessToken: String?,
    @field:SerializedName("expires_in")
    val expiresIn: Int?
)
