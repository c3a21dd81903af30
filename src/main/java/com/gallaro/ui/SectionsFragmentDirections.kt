/*
 * Builds navigation directions for leaving the sections screen, either to a story with its
 * identifiers, section context, paging values and display flags packed into a Bundle, or to the
 * update-required destination with no arguments. The constructor and ShowStory are private, so
 * callers get NavDirections only through the companion factories. The navigation controller then
 * reads actionId and arguments from the returned object.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallaro.R

class SectionsFragmentDirections private constructor() {
  /**
   * Holds one set of story arguments; the receiving screen must read them under the same string
   * keys used below.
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
    val cacheExpiryTime: Long = 0L
  ) : NavDirections {
    override val actionId: Int get() = R.id.showStory

    /**
     * A new Bundle is built on each read, and null arrays or a null queueName are still stored, so
     * those keys exist with null values instead of being absent.
     */
    override val arguments: Bundle get() {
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
      // Defaults such as false and 0L are written as well, so every key is always present.
      result.putBoolean("presentModally", this.presentModally)
      result.putLong("cacheExpiryTime", this.cacheExpiryTime)
      return result
    }
  }

  companion object {
    /**
     * Callers may omit the three section arrays, presentModally and cacheExpiryTime; all other
     * values are required.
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
      cacheExpiryTime: Long = 0L
    ): NavDirections =
        ShowStory(storyId, sectionIds, sectionSlugs, sectionName, parentSectionSlug,
        childSectionNames, queueName, source, offset, limit, presentModally, cacheExpiryTime)

    fun showUpdateRequired(): NavDirections = ActionOnlyNavDirections(R.id.showUpdateRequired)
  }
}
