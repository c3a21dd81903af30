package com.gallaro.model

import androidx.annotation.Keep

/**
 * Where an article was written: system is the CMS name (for example "chorus").
 */
@Keep
data class Source(
    val system: String?,
    val name: String?
)
