/*
 * Builds the navigation actions that leave the story pager: one to the photo gallery, carrying a
 * cached story id and a photo index, and one to the update-required screen, carrying no arguments.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallaro.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class StoryPagerFragmentDirections private constructor() {
    private data class ShowPhotoGallery(
        val cachedStoryId: String,
        val photoIndex: Int = 0
    ) : NavDirections {
        override val actionId = R.id.showPhotoGallery
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("cachedStoryId", this.cachedStoryId)
                result.putInt("photoIndex", this.photoIndex)
                return result
            }
    }

    companion object {
        fun showPhotoGallery(cachedStoryId: String, photoIndex: Int = 0): NavDirections = ShowPhotoGallery(cachedStoryId, photoIndex)
        fun showUpdateRequired(): NavDirections = ActionOnlyNavDirections(R.id.showUpdateRequired)
    }
}
