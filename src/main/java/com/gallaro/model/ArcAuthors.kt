package com.gallaro.model

import androidx.annotation.Keep

/**
 * The answer of the Arc authors feed; the first author is used.
 */
@Keep
data class ArcAuthors(val authors: List<ArcAuthor>?)
