/*
 * Top-level response whose data field wraps the entry container.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class EntryResponse(
    val data: EntryContainer?
)
