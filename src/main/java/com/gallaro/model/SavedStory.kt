/*
 * Records whether a story is saved and when that flag last changed.
 */
package com.gallaro.model

import java.util.Date

data class SavedStory(
        val storyId: String,
        val saved: Boolean,
        val updated: Date
)
