/*
 * Holds the story screen's navigation arguments and converts them to and from a Bundle. toBundle
 * writes every field under its own string key. fromBundle reads the fields back in the same order,
 * checks each one, and then calls the constructor. Required keys throw IllegalArgumentException
 * when they are missing, and storyId, sectionName and parentSectionSlug also throw when their
 * value is null. The optional arrays, presentModally and cacheExpiryTime fall back to the same
 * defaults the constructor declares.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryActivityArgs(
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
) : NavArgs {
  /**
   * All twelve keys are written, including those with null values, so passing this Bundle to
   * fromBundle finds every required key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString ("storyId", this.storyId)
    result.putStringArray("sectionIds", this.sectionIds)
    result.putStringArray("sectionSlugs", this.sectionSlugs)
    result.putString ("sectionName", this.sectionName)
    result.putString ("parentSectionSlug", this.parentSectionSlug)
    result.putStringArray("childSectionNames", this.childSectionNames)
    result.putString ("queueName", this.queueName)
    result.putInt    ("source", this.source)
    result.putInt    ("offset", this.offset)
    result.putInt    ("limit", this.limit)
    result.putBoolean("presentModally", this.presentModally)
    result.putLong   ("cacheExpiryTime", this.cacheExpiryTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoryActivityArgs {
      // The class loader is set before any value is read, so the Bundle can use it if it has to
      // unparcel its contents.
      bundle.classLoader = StoryActivityArgs::class.java.classLoader
      val __storyId : String
      // Both an absent key and a key holding null throw here. The messages tell the two cases
      // apart.
      if (bundle.containsKey("storyId")) {
        __storyId = bundle.getString("storyId") ?:
            throw IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
      }
      // An absent key and a key stored as null both give null, so the array arguments never throw.
      val __sectionIds : Array<String>?
      if (bundle.containsKey("sectionIds")) {
        __sectionIds = bundle.getStringArray("sectionIds")
      } else {
        __sectionIds = null
      }
      val __sectionSlugs : Array<String>?
      if (bundle.containsKey("sectionSlugs")) {
        __sectionSlugs = bundle.getStringArray("sectionSlugs")
      } else {
        __sectionSlugs = null
      }
      val __sectionName : String
      if (bundle.containsKey("sectionName")) {
        __sectionName = bundle.getString("sectionName") ?:
            throw IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"sectionName\" is missing and does not have an android:defaultValue")
      }
      val __parentSectionSlug : String
      if (bundle.containsKey("parentSectionSlug")) {
        __parentSectionSlug = bundle.getString("parentSectionSlug") ?:
            throw IllegalArgumentException("Argument \"parentSectionSlug\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"parentSectionSlug\" is missing and does not have an android:defaultValue")
      }
      val __childSectionNames : Array<String>?
      if (bundle.containsKey("childSectionNames")) {
        __childSectionNames = bundle.getStringArray("childSectionNames")
      } else {
        __childSectionNames = null
      }
      // queueName may be null, but its key must exist. For example, a Bundle built by toBundle
      // with queueName = null passes, while one that omits the key throws.
      val __queueName : String?
      if (bundle.containsKey("queueName")) {
        __queueName = bundle.getString("queueName")
      } else {
        throw IllegalArgumentException("Required argument \"queueName\" is missing and does not have an android:defaultValue")
      }
      // Only the key's presence is checked. Bundle.getInt returns 0 when the value stored under
      // the key is not an Int.
      val __source : Int
      if (bundle.containsKey("source")) {
        __source = bundle.getInt("source")
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __offset : Int
      if (bundle.containsKey("offset")) {
        __offset = bundle.getInt("offset")
      } else {
        throw IllegalArgumentException("Required argument \"offset\" is missing and does not have an android:defaultValue")
      }
      val __limit : Int
      if (bundle.containsKey("limit")) {
        __limit = bundle.getInt("limit")
      } else {
        throw IllegalArgumentException("Required argument \"limit\" is missing and does not have an android:defaultValue")
      }
      // An absent key gives false, which matches the constructor's default.
      val __presentModally : Boolean
      if (bundle.containsKey("presentModally")) {
        __presentModally = bundle.getBoolean("presentModally")
      } else {
        __presentModally = false
      }
      // An absent key gives 0L, which matches the constructor's default.
      val __cacheExpiryTime : Long
      if (bundle.containsKey("cacheExpiryTime")) {
        __cacheExpiryTime = bundle.getLong("cacheExpiryTime")
      } else {
        __cacheExpiryTime = 0L
      }
      // The arguments are passed by position. Swapping two same-typed values, such as __source and
      // __offset, would still compile but would fill the wrong fields.
      return StoryActivityArgs(__storyId, __sectionIds, __sectionSlugs, __sectionName,
          __parentSectionSlug, __childSectionNames, __queueName, __source, __offset, __limit,
          __presentModally, __cacheExpiryTime)
    }
  }
}
