package com.gallaro.model

import androidx.annotation.Keep

/**
 * A description or subheadline; basic is the one shown.
 */
@Keep
data class Subheadlines(
    val basic: String?
)
