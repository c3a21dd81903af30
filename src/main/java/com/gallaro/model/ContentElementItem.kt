package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An image promo item of an Arc element (e.g. a video's promo image).
 */
@Keep
data class ContentElementItem(
    @SerializedName("_id") val id: String?,
    val type: String?,
    val url: String?,
    val caption: String?,
    val credits: ArcCredits?,
    val width: Int?,
    val height: Int?,
    val auth: ArcAuth?
)
