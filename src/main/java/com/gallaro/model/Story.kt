/*
 * Holds one story's metadata and derives display values from it, mostly by falling back through
 * nullable fields: headline, preview and main image, credit, caption, byline and formatted dates.
 * Each date helper builds a new SimpleDateFormat per call, so no formatter state is shared between
 * calls. The companion pulls a story id out of a URL, and isValidStoryUrl uses that parser as its
 * final check.
 */
package com.gallaro.model

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class Story(
    val id: String,
    val title: String?,
    val type: String?,
    val headlinePromo: String?,
    val headlineSeo: String?,
    val headlineSocial: String?,
    val published: Date?,
    val publishedOriginal: Date?,
    val updated: Date?,
    val url: String?,
    val author: Author?,
    val summaryDek: String?,
    val summaryPromo: String?,
    val extra: String?,
    val imageLead: Image?,
    val imagePromo: Image?,
    val sectionSlug: String?,
    val sectionName: String?,
    val bodyOld: String?,
    val bodyComponents: String?,
    val contributors: List<Author>?,
    val images: List<Image>?,
    val partial: Boolean,
    var breakerSlug: String? = null
) {
    /**
     * Builds an id-only placeholder: a null id becomes an empty string, every other field is null
     * and partial is false.
     */
    constructor(storyId: String? = null) : this(
            storyId ?: "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null)

    /**
     * Same placeholder as above, but it also keeps the given URL.
     */
    constructor(storyId: String, storyUrl: String? = null) : this(
            storyId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            storyUrl,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null)

    fun previewTitle(): String? = headlinePromo ?: title

    /**
     * Prefers the promo image, while mainImage below prefers the lead image; both fall back to the
     * first gallery image.
     */
    fun previewImage(): Image? = imagePromo ?: imageLead ?: images?.firstOrNull()

    fun mainImage(): Image? = imageLead ?: imagePromo ?: images?.firstOrNull()

    /**
     * Prefixes a gallery position when the story has more than one image, e.g. credit "AP" with
     * three images gives "1 of 3: AP"; an empty or missing credit gives null.
     */
    fun mainImageCredit(): String? {
        val image = mainImage() ?: return null
        var result = image.credit
        if (result != null && !result.isEmpty()) {
            result = if ((images?.size ?: 0) > 1) "1 of ${images?.size}: ${result}" else result
        }
        return if ((result?.length ?: 0) > 0) result else null
    }

    fun mainImageCaption(): String? {
        val image = mainImage() ?: return null
        // Returns null for an empty caption; a null caption also comes back as null.
        return if (image.caption?.isEmpty() != true) image.caption else null
    }

    /**
     * Joins every author's name with " and ", e.g. two authors give "By A and B"; no authors gives
     * null.
     */
    fun byline(): String? = if (authors().isNotEmpty())
        "By ".plus(authors().map { it.name }.joinToString(separator = " and "))
    else
        null

    enum class Type {
        CUSTOM_STORY,
        LINK,
        MAP_STACK,
        PACKAGE,
        PAGE,
        STORY,
        STREAM,
        OBIT_LEGACY;

        companion object {
            /**
             * Matching is exact and case-sensitive on the constant name; null or any unknown
             * string falls back to STORY.
             */
            fun from(type: String?): Type = values().find { it.name == type }
                    ?: Story.Type.STORY
        }
    }

    /**
     * The primary author comes first, then contributors in order; duplicates are kept, and a fresh
     * list is returned on each call.
     */
    fun authors(): List<Author> = mutableListOf<Author>().also { list ->
        author?.let { list.add(it) }
        contributors?.let { list.addAll(it) }
    }

    fun updatedEst(): String? {
        if (updated == null) return null
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("EST")
        }.format(updated)
    }

    /**
     * Gives only the two-digit 24-hour hour, such as "09", in the fixed EST zone.
     */
    fun updatedHour(): String? {
        if (updated == null) return null
        return SimpleDateFormat("HH", Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("EST")
        }.format(updated)
    }

    fun publishedOriginalEst(): String? {
        if (publishedOriginal == null) return null
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("EST")
        }.format(publishedOriginal)
    }

    fun publishedOriginalHour(): String? {
        if (publishedOriginal == null) return null
        return SimpleDateFormat("HH", Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("EST")
        }.format(publishedOriginal)
    }

    /**
     * No zone is set here, so the year follows the device's default time zone.
     */
    fun publishedYear(): String? {
        if (published == null) return null
        return SimpleDateFormat("yyyy", Locale.US).format(published)
    }

    fun publishedOriginalYear(): String? {
        if (publishedOriginal == null) return null
        return SimpleDateFormat("yyyy", Locale.US).format(publishedOriginal)
    }

    fun publishedUpdatedText(): String? {
        // The "Updated " prefix appears only when both dates exist and published is strictly later
        // than publishedOriginal.
        val updatedText = if (publishedOriginal == null || published == null) "" else if (published > publishedOriginal ) "Updated " else ""
        val publishedPub = published
        // Builds text such as "Updated Mar 5, 2021, 3:07 pm EST" from three formats; the am/pm
        // marker is lowercased, and the zone comes from the device default.
        return if (publishedPub == null) null else
            updatedText + SimpleDateFormat("MMM d, yyyy,", Locale.US).format(publishedPub).plus(" ").plus(SimpleDateFormat("h:mm a", Locale.US).format(publishedPub).lowercase(Locale.US)).plus(" ").plus(SimpleDateFormat("zzz", Locale.US).format(publishedPub))
    }

    fun hasSummary(): Boolean = !TextUtils.isEmpty(summaryPromo)

    fun hasExtra(): Boolean = !TextUtils.isEmpty(extra)

    companion object {
        // The second-to-last path segment holds the story id shifted by a fixed offset
        fun storyIdFromUrl(url: String?): String? {
            if (url == null) return null
            val segments = Uri.parse(url).pathSegments
            // Requires at least three segments, so the first segment is never used; for path
            // /news/240000/x the id is "4041", and a non-numeric segment gives null.
            return if ((segments.size - 2 > 0) && segments[segments.size - 2].toIntOrNull() != null) {
                (segments[segments.size-2].toInt() - 235959).toString()
            } else null
        }

        // A URL passes only if URLUtil accepts it, its host is one of the two listed hosts, and a
        // non-empty id can be parsed from it.
        fun isValidStoryUrl(url: String): Boolean = URLUtil.isValidUrl(url) &&
                (Uri.parse(url).host == "newsroom.example" ||
                        Uri.parse(url).host == "www.newsroom.example") &&
                !TextUtils.isEmpty(storyIdFromUrl(url))
    }
}
