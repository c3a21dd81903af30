package com.gallaro.model

import androidx.annotation.Keep

/**
 * A cell of an Arc table element (its header or a row).
 */
@Keep
data class ContentType(val content: String?)
