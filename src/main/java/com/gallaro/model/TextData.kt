package com.gallaro.model

import androidx.annotation.Keep

/**
 * A text given in plain form.
 */
@Keep
data class TextData(
    val plaintext: String?
)
