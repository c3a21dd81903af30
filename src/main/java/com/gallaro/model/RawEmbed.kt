package com.gallaro.model

import androidx.annotation.Keep

/**
 * An oEmbed answer stored with an Arc element; html is inserted as it is.
 */
@Keep
data class RawEmbed(val html: String?)
