/*
 * Builds the navigation actions that leave the notification list. One carries a story's
 * identifiers, section data and paging values as arguments; the other triggers an action with no
 * arguments. Callers use the companion functions, which wrap the values in a private data class.
 * Its arguments getter packs those values into a Bundle when navigation reads them.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallaro.R

/**
 * Generated [NavDirections] for going through [NavGraph]
 */
public class NotificationListFragmentDirections private constructor() {
  /**
   * Generated [NavDirections] for [destination][NavGraph] `showStory`
   */
  private data class ShowStory(
    public val storyId: String,
    public val sectionIds: Array<String>? = null,
    public val sectionSlugs: Array<String>? = null,
    public val sectionName: String,
    public val parentSectionSlug: String,
    public val childSectionNames: Array<String>? = null,
    public val queueName: String?,
    public val source: Int,
    public val offset: Int,
    public val limit: Int,
    public val presentModally: Boolean = false,
    public val cacheExpiryTime: Long = 0
  ) : NavDirections {
    /**
     * The action id, not a destination id, so the navigation graph decides where this action
     * leads.
     */
    public override val actionId: Int = R.id.showStory

    /**
     * Each read builds a fresh Bundle from the immutable properties. Every key must match the
     * argument name the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("storyId", this.storyId)
        // The nullable arrays are passed as they are, so a caller that omits them leaves a null
        // under the key.
        result.putStringArray("sectionIds", this.sectionIds)
        result.putStringArray("sectionSlugs", this.sectionSlugs)
        result.putString("sectionName", this.sectionName)
        result.putString("parentSectionSlug", this.parentSectionSlug)
        result.putStringArray("childSectionNames", this.childSectionNames)
        result.putString("queueName", this.queueName)
        result.putInt("source", this.source)
        result.putInt("offset", this.offset)
        result.putInt("limit", this.limit)
        // Omitted optional values fall back to the constructor defaults; for example, showStory
        // with only the required values yields presentModally false and cacheExpiryTime 0L.
        result.putBoolean("presentModally", this.presentModally)
        result.putLong("cacheExpiryTime", this.cacheExpiryTime)
        return result
      }
  }

  /**
   * Companion functions let callers build directions without an instance, since the outer
   * constructor is private.
   */
  public companion object {
    /**
     * Generated [NavDirections] for [destination][NavGraph] `showStory`
     */
    public fun showStory(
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
    ): NavDirections = ShowStory(storyId, sectionIds, sectionSlugs, sectionName, parentSectionSlug,
        childSectionNames, queueName, source, offset, limit, presentModally, cacheExpiryTime)

    /**
     * Generated [NavDirections] for [destination][NavGraph] `showUpdateRequired`
     */
    public fun showUpdateRequired(): NavDirections =
        ActionOnlyNavDirections(R.id.showUpdateRequired)
  }
}
