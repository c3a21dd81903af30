package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A promo image of a content element.
 */
@Keep
data class ContentElementItem(
    @SerializedName("_id")
    val id: String?,
    val type: String?,
    val url: String?,
    val caption: String?,
    val credits: ArcCredits?,
    val width: Int?,
    val height: Int?,
    val auth: ArcAuth?
)
