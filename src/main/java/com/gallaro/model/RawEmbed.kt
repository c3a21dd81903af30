package com.gallaro.model

import androidx.annotation.Keep

/**
 * The oEmbed response of an oembed element; html is inserted into the body.
 */
@Keep
data class RawEmbed(
    val type: String?,
    val html: String?
)
