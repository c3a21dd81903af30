package com.gallaro.model

import androidx.annotation.Keep

/**
 * Display properties of a content element block.
 */
@Keep
data class BlockProperties(
    val alignment: String?
)
