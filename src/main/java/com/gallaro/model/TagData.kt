package com.gallaro.model

import androidx.annotation.Keep

/**
 * A tag of an Arc story's taxonomy; only its slug is read.
 */
@Keep
data class TagData(val slug: String?)
