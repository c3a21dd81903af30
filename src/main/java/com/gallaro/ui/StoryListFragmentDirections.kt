/*
 * Builds the navigation directions that leave the story list screen. showStory packs a story id
 * and its list context into a private NavDirections whose action is R.id.showStory.
 * showUpdateRequired returns a direction for R.id.showUpdateRequired that carries no arguments.
 * The private constructor leaves the companion functions as the only entry points.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallaro.R

class StoryListFragmentDirections private constructor() {

    /**
     * Kept private so callers see only NavDirections; its properties exist to be copied into the
     * arguments bundle.
     */
    private data class ShowStory(
        val storyId: String,
        val sectionIds: Array<String>? = null,
        val sectionSlugs: Array<String>? = null,
        val sectionName: String,
        val parentSectionSlug: String,
        val childSectionNames: Array<String>? = null,
        val queueName: String?,
        val source: Int,
        val offset: Int,
        val limit: Int,
        val presentModally: Boolean = false,
        val cacheExpiryTime: Long = 0
    ) : NavDirections {

        override val actionId: Int get() = R.id.showStory

        /**
         * Builds a new Bundle on every read, so changing one returned bundle does not affect later
         * reads. Nullable values are stored as null entries with the key still present. storyId,
         * sectionIds, sectionName, parentSectionSlug and queueName use the same keys that
         * StoryFragmentPagerAdapter hands to its pages.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("storyId", storyId)
            result.putStringArray("sectionIds", sectionIds)
            result.putStringArray("sectionSlugs", sectionSlugs)
            result.putString("sectionName", sectionName)
            result.putString("parentSectionSlug", parentSectionSlug)
            result.putStringArray("childSectionNames", childSectionNames)
            result.putString("queueName", queueName)
            result.putInt("source", source)
            result.putInt("offset", offset)
            result.putInt("limit", limit)
            result.putBoolean("presentModally", presentModally)
            result.putLong("cacheExpiryTime", cacheExpiryTime)
            return result
        }
    }

    companion object {

        fun showStory(
            storyId: String,
            sectionIds: Array<String>? = null,
            sectionSlugs: Array<String>? = null,
            sectionName: String,
            parentSectionSlug: String,
            childSectionNames: Array<String>? = null,
            queueName: String?,
            source: Int,
            offset: Int,
            limit: Int,
            presentModally: Boolean = false,
            cacheExpiryTime: Long = 0
        ):NavDirections =
            ShowStory(
                storyId,
                sectionIds,
                sectionSlugs,
                sectionName,
                parentSectionSlug,
                childSectionNames,
                queueName,
                source,
                offset,
                limit,
                presentModally,
                cacheExpiryTime
            )
        fun showUpdateRequired(): NavDirections =
            ActionOnlyNavDirections(R.id.showUpdateRequired)
    }
}
