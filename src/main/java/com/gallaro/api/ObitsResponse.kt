package com.gallaro.api

import com.gallaro.model.Obit
import com.squareup.moshi.Json

/**
 * Obit API response.
 */
data class ObitsResponse(
        @Json(name = "hydra:member")
        var data: List<Obit>,
        @Json(name = "hydra:totalItems")
        var totalCount: Int?
)
