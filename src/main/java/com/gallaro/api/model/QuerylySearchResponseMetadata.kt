/*
 * Search metadata such as the query, total hit count and end index, all nullable.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class QuerylySearchResponseMetadata(
    val query: String?,
    val total: Int?,
    val endindex: Int?,
    val correction: String?,
    val suggest: String?,
)
