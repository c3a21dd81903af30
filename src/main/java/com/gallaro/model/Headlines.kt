package com.gallaro.model

import androidx.annotation.Keep

/**
 * Arc headlines of a story or element; only the basic headline is read.
 */
@Keep
data class Headlines(val basic: String?)
