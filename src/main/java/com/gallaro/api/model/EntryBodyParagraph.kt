/*
 * Wraps one paragraph's text, which blockquote rendering reads as HTML.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class EntryBodyParagraph(val contents: TextContainer?)
