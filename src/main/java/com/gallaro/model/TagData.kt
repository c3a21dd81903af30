package com.gallaro.model

import androidx.annotation.Keep

/**
 * One tag of an article's taxonomy.
 */
@Keep
data class TagData(
    val slug: String?,
    val text: String?
)
