package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An Arc author profile.
 */
@Keep
data class ArcAuthor(
    @SerializedName("_id") val id: String?,
    val byline: String?,
    val bio: String?,
    @SerializedName("bio_dn") val bioDn: String?,
    val image: String?,
    val slug: String?
)
