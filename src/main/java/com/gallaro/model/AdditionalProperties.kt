/*
 * Optional extra article metadata; ArcArticle falls back to its source system.
 */
package com.gallaro.model

import androidx.annotation.Keep

@Keep
data class AdditionalProperties (
    val promoHeadline: String?,
    val promoDescription: TextData?,
    val legacyId: Int?,
    val source: Source?,
    val audio: Audio?,
    val liveUpdatesFeedId: String?,
)
