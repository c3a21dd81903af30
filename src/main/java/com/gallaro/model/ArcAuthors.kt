package com.gallaro.model

import androidx.annotation.Keep

/**
 * The author API's answer: the authors found for a slug.
 */
@Keep
data class ArcAuthors(
    val authors: List<ArcAuthor>?
)
