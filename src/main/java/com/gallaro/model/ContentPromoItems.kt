package com.gallaro.model

import androidx.annotation.Keep

/**
 * The promo items of an Arc element; only the basic image is read.
 */
@Keep
data class ContentPromoItems(val basic: ContentElementItem?)
