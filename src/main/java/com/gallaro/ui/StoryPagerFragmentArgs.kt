/*
 * Carries the arguments of the story pager screen and turns them into a Bundle and back, using
 * keys equal to the property names. toBundle writes every property. fromBundle reads them back and
 * throws IllegalArgumentException when a required key is absent or a non-null string key holds
 * null. The three arrays fall back to null, presentModally to false and cacheExpiryTime to 0,
 * which matches the constructor defaults.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, equals and hashCode compare the Array properties by reference, not by contents.
 */
data class StoryPagerFragmentArgs(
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
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("storyId", this.storyId)
        // putStringArray stores null as well, so a null array is written under its key and read
        // back as null by fromBundle.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryPagerFragmentArgs {
            // Sets the class loader before any read, so that unparcelling a bundle that came
            // through a Parcel uses this class's loader.
            bundle.classLoader = StoryPagerFragmentArgs::class.java.classLoader
            val __storyId : String?
            if (bundle.containsKey("storyId")) {
                __storyId = bundle.getString("storyId")
                // A key that is present but holds null is rejected here, separately from a key
                // that is missing.
                if (__storyId == null) {
                    throw IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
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
            val __sectionName : String?
            if (bundle.containsKey("sectionName")) {
                __sectionName = bundle.getString("sectionName")
                if (__sectionName == null) {
                    throw IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionName\" is missing and does not have an android:defaultValue")
            }
            val __parentSectionSlug : String?
            if (bundle.containsKey("parentSectionSlug")) {
                __parentSectionSlug = bundle.getString("parentSectionSlug")
                if (__parentSectionSlug == null) {
                    throw IllegalArgumentException("Argument \"parentSectionSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentSectionSlug\" is missing and does not have an android:defaultValue")
            }
            val __childSectionNames : Array<String>?
            if (bundle.containsKey("childSectionNames")) {
                __childSectionNames = bundle.getStringArray("childSectionNames")
            } else {
                __childSectionNames = null
            }
            // The queueName key must be present, but its value may be null, which is why the null
            // read passes unchecked; toBundle always writes the key.
            val __queueName : String?
            if (bundle.containsKey("queueName")) {
                __queueName = bundle.getString("queueName")
            } else {
                throw IllegalArgumentException("Required argument \"queueName\" is missing and does not have an android:defaultValue")
            }
            // source, offset and limit are required keys, and getInt gives 0 if the stored value
            // is not an Int.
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
            // presentModally and cacheExpiryTime are optional, so a missing key falls back to the
            // same defaults the constructor declares.
            val __presentModally : Boolean
            if (bundle.containsKey("presentModally")) {
                __presentModally = bundle.getBoolean("presentModally")
            } else {
                __presentModally = false
            }
            val __cacheExpiryTime : Long
            if (bundle.containsKey("cacheExpiryTime")) {
                __cacheExpiryTime = bundle.getLong("cacheExpiryTime")
            } else {
                __cacheExpiryTime = 0
            }
            // The arguments are positional, so their order must follow the constructor's parameter
            // order exactly.
            return StoryPagerFragmentArgs(__storyId, __sectionIds, __sectionSlugs, __sectionName, __parentSectionSlug, __childSectionNames, __queueName, __source, __offset, __limit, __presentModally, __cacheExpiryTime)
        }
    }
}
