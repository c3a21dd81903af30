/*
 * Records whether a story was read, its optional URL and update time.
 */
package com.gallaro.model

import java.util.Date

data class ReadStory(
        val storyId: String,
        val storyUrl: String?,
        val read: Boolean,
        val updated: Date
)
