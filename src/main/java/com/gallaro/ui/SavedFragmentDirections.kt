/*
 * Builds the navigation directions that leave the saved screen: one to a story screen with twelve
 * arguments in a Bundle, and one to an update-required screen with none. The class cannot be
 * instantiated, so callers use the companion functions. ShowStory is private and reaches callers
 * only as NavDirections. Navigation reads its actionId to pick the destination and its arguments
 * for that screen's inputs.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallaro.R

class SavedFragmentDirections private constructor() {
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // Each call writes every property, including nulls. The three arrays and queueName are
      // stored as null values, and presentModally and cacheExpiryTime are stored as false and 0
      // when the caller left them out.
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
      result.putBoolean("presentModally", this.presentModally)
      result.putLong("cacheExpiryTime", this.cacheExpiryTime)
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
    ): NavDirections = ShowStory(storyId, sectionIds, sectionSlugs, sectionName,
        parentSectionSlug, childSectionNames, queueName, source, offset, limit, presentModally,
        cacheExpiryTime)

    /**
     * Only the action id is passed, so the destination receives an empty argument bundle.
     */
    fun showUpdateRequired(): NavDirections =
        ActionOnlyNavDirections(R.id.showUpdateRequired)
  }
}
