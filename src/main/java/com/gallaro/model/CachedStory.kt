/*
 * Holds a cached story's ids, queue and optional date, with a rank defaulting to 0.
 */
package com.gallaro.model

import java.util.Date

data class CachedStory(
    val storyId: String,
    val sectionIds: String,
    val queue: String,
    val cachedDate: Date?,
    val rank: Int = 0
)
