package com.gallaro.model

import androidx.annotation.Keep

/**
 * A text block of an Arc story's additional properties, read as plain text.
 */
@Keep
data class TextData(val plaintext: String?)
