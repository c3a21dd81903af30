package com.gallaro.api

import com.gallaro.model.Story
import com.squareup.moshi.Json

/**
 * Story API response.
 */
data class StoryResponse(@Json(name = "data") var story: Story?)
