/*
 * Holds nullable featured, latest and popular strings, featuredUuid and latestUuid, three string
 * lists and a source; no field is required.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class SectionResponseExtra(
    val featured: String?,
    val latest: String?,
    val popular: String?,
    val featuredUuid: String?,
    val latestUuid: String?,
    val featuredCollections: List<String>?,
    val latestCollections: List<String>?,
    val popularCollections: List<String>?,
    val source: String?
)
