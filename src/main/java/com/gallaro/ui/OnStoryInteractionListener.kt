/*
 * Declares a callback for a user's interaction with a given Story.
 */
package com.gallaro.ui

import com.gallaro.model.Story

interface OnStoryInteractionListener {
    fun onStoryInteraction(story: Story)
}
