package com.gallaro.model

import androidx.annotation.Keep

/**
 * The headlines of an article or content element; basic is the one shown.
 */
@Keep
data class Headlines(
    val basic: String?
)
