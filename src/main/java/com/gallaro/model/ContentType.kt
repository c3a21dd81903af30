package com.gallaro.model

import androidx.annotation.Keep

/**
 * A table cell (header or row item) of a table content element.
 */
@Keep
data class ContentType(
    val type: String?,
    val content: String?
)
