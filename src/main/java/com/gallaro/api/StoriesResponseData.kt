/*
 * Carries stories with their page number and total count, each nullable; breakerSlug defaults to
 * null.
 */
package com.gallaro.api

import com.gallaro.model.Story

data class StoriesResponseData(var stories: List<Story>?,
                               var page: Int?,
                               var totalCount: Int?,
                               var breakerSlug: String? = null)
