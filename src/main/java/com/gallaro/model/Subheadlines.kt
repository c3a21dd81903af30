package com.gallaro.model

import androidx.annotation.Keep

/**
 * Arc description or subheadline; only the basic text is read.
 */
@Keep
data class Subheadlines(val basic: String?)
