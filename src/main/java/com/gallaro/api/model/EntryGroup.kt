/*
 * Wrapper that holds a group's recent entries.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class EntryGroup(
    val recentEntries: EntryGroupEntries?
)
