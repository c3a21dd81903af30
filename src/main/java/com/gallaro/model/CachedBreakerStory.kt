/*
 * Holds a cached story's ids, queue, slug and an optional cache date.
 */
package com.gallaro.model

import java.util.Date

data class CachedBreakerStory(
    val storyId: String,
    val sectionIds: String,
    val queue: String,
    val cachedDate: Date?,
    val slug: String
)
