package com.gallaro.api

import com.squareup.moshi.Json

/**
 * Stories API response.
 */
data class StoriesResponse(@Json(name = "data") var data: StoriesResponseData)
