/*
 * Top-level search response pairing result metadata with the list of result items.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class QuerylySearchResponse(
    val metadata: QuerylySearchResponseMetadata?,
    val items: List<QuerylySearchResponseItem>?,
)
