/*
 * Builds navigation directions, each pairing an action id with a Bundle of arguments. A navigation
 * controller reads actionId to pick the destination and arguments to fill it. The companion's
 * showStory packs story-opening values into a private data class, while showUpdateRequired returns
 * an action with no arguments.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallaro.R

/**
 * The private constructor means the class is never created; only the companion factories are used.
 */
class MoreFragmentDirections private constructor() {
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
    override val actionId: Int
      get() = R.id.showStory

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so these keys must match the argument names the
        // destination expects; null arrays and a null queueName are stored under their keys as
        // null.
        val result = Bundle()
        result.putString("storyId", this.storyId)
        result.putStringArray("sectionIds", this.sectionIds)
        result.putStringArray("sectionSlugs", this.sectionSlugs)
        result.putString("sectionName", this.sectionName)
        result.putString("parentSectionSlug", this.parentSectionSlug)
        result.putStringArray("childSectionNames", this.childSectionNames)
        result.putString("queueName", this.queueName)
        result.putInt("source", this.source)
        result.putInt("offset", this.offset)
        result.putInt("limit", this.limit)
        // Defaults are still written, so an omitted presentModally arrives as false and an omitted
        // cacheExpiryTime as 0.
        result.putBoolean("presentModally", this.presentModally)
        result.putLong("cacheExpiryTime", this.cacheExpiryTime)
        return result
      }
  }

  companion object {
    /**
     * The defaults mirror the data class, so a call given only storyId, sectionName,
     * parentSectionSlug, queueName, source, offset and limit gets three null arrays, false and 0.
     */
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
    ): NavDirections = ShowStory(storyId, sectionIds, sectionSlugs, sectionName,
        parentSectionSlug, childSectionNames, queueName, source, offset, limit, presentModally,
        cacheExpiryTime)

    /**
     * Carries only the action id; its arguments are an empty Bundle.
     */
    fun showUpdateRequired(): NavDirections =
        ActionOnlyNavDirections(R.id.showUpdateRequired)
  }
}
