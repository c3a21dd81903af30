/*
 * One search hit; every field is nullable, so absent JSON keys stay null.
 */
package com.gallaro.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept unrenamed so unannotated field names still match their JSON keys.
 */
@Keep
data class QuerylySearchResponseItem(
    @SerializedName("_id")
    val id: Int?,
    val index: Int?,
    val title: String?,
    val link: String?,
    val description: String?,
    val pubdateunix: Long?,
    val image: String?,
    @SerializedName("imageresizer")
    val imageResizer: String?,
    @SerializedName("promo_image")
    val promoImage: String?,
)
