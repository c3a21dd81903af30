/*
 * Carries the story list screen's arguments and converts them to and from a Bundle. toBundle
 * writes every property under a key named after it. fromBundle reads each key back and falls back
 * to the constructor default when a key is absent, so a bundle made by toBundle and read by
 * fromBundle gives back the same values.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryListFragmentArgs(
    val sectionIds: Array<String>? = null,
    val sectionSlugs: Array<String>? = null,
    val queueName: String = "none",
    val childSectionNames: Array<String>? = null,
    val parentSectionName: String = "none",
    val parentSectionSlug: String = "none",
    val displayRelated: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putStringArray("sectionIds", this.sectionIds)
        __result.putStringArray("sectionSlugs", this.sectionSlugs)
        __result.putString("queueName", this.queueName)
        __result.putStringArray("childSectionNames", this.childSectionNames)
        __result.putString("parentSectionName", this.parentSectionName)
        __result.putString("parentSectionSlug", this.parentSectionSlug)
        __result.putBoolean("displayRelated", this.displayRelated)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryListFragmentArgs {
            // Set before any read so that values unparceled from this bundle use the app's class
            // loader.
            bundle.classLoader = StoryListFragmentArgs::class.java.classLoader
            // Array arguments treat a missing key and a stored null alike, and both end up null.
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
            val __queueName : String
            if (bundle.containsKey("queueName")) {
                // String arguments behave differently. A key that is present with a null value
                // throws IllegalArgumentException, while a missing key gives "none"; for example,
                // a bundle without "queueName" yields queueName "none".
                __queueName = bundle.getString("queueName") ?:
                        throw IllegalArgumentException("Argument \"queueName\" is marked as non-null but was passed a null value.")
            } else {
                __queueName = "none"
            }
            val __childSectionNames : Array<String>?
            if (bundle.containsKey("childSectionNames")) {
                __childSectionNames = bundle.getStringArray("childSectionNames")
            } else {
                __childSectionNames = null
            }
            val __parentSectionName : String
            if (bundle.containsKey("parentSectionName")) {
                __parentSectionName = bundle.getString("parentSectionName") ?:
                        throw IllegalArgumentException("Argument \"parentSectionName\" is marked as non-null but was passed a null value.")
            } else {
                __parentSectionName = "none"
            }
            val __parentSectionSlug : String
            if (bundle.containsKey("parentSectionSlug")) {
                __parentSectionSlug = bundle.getString("parentSectionSlug") ?:
                        throw IllegalArgumentException("Argument \"parentSectionSlug\" is marked as non-null but was passed a null value.")
            } else {
                __parentSectionSlug = "none"
            }
            val __displayRelated : Boolean
            if (bundle.containsKey("displayRelated")) {
                // A missing key gives false, the same as the constructor default.
                __displayRelated = bundle.getBoolean("displayRelated")
            } else {
                __displayRelated = false
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return StoryListFragmentArgs(__sectionIds, __sectionSlugs, __queueName, __childSectionNames,
                    __parentSectionName, __parentSectionSlug, __displayRelated)
        }
    }
}
