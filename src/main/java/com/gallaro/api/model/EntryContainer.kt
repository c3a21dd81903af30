/*
 * Wrapper that holds a single optional Entry.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class EntryContainer(
    val entry: Entry?
)
