package com.gallaro.model

import androidx.annotation.Keep

/**
 * The promo items of a content element (for example a video's poster image).
 */
@Keep
data class ContentPromoItems(
    val basic: ContentElementItem?
)
