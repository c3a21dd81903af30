/*
 * Pairs plaintext and html forms of one text; either may be null independently.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class TextContainer(val plaintext: String?, val html: String?)
