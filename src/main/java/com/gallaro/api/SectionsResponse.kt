package com.gallaro.api

import com.gallaro.model.Section
import com.squareup.moshi.Json

/**
 * Sections API response.
 */
data class SectionsResponse(
        var status: String?,
        var version: String?,
        @Json(name = "data")
        var sections: List<Section>?
)
