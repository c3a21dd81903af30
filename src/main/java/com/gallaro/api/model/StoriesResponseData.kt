/*
 * Holds one page of stories; breakerSlug defaults to null and isEnd to false.
 */
package com.gallaro.api.model

import androidx.annotation.Keep
import app.article.Story

@Keep
data class StoriesResponseData(
    var stories: List<Story>?,
    var page: Int?,
    var breakerSlug: String? = null,
    val isEnd: Boolean = false)
