package com.gallaro.api

import android.text.TextUtils
import com.gallaro.model.Author
import com.gallaro.model.Image
import com.gallaro.model.Notification
import com.gallaro.model.NotificationTopic
import com.gallaro.model.Section
import com.gallaro.model.Story
import com.gallaro.util.StoryBodyParser
import com.google.gson.JsonObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

class GallaRoJsonConverters {

    /**
     * Has no zone in its pattern, so it both parses and formats in the device's default time zone;
     * timestampToDate and dateToTimestamp share it.
     */
    private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val formatUtc: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
    /**
     * The trailing Z is a quoted literal and is not read as an offset, so the time zone is set to
     * UTC here; without it the parsed instant would shift by the device's offset.
     */
    private val formatUtcZ: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Same as formatUtcZ but with milliseconds. storyFrom picks it whenever the string contains a
     * ".".
     */
    private val formatUtcMs: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @FromJson
    fun timestampToDate(value: String?): Date? {
        // A null input gives null. A string containing "T" goes to the offset-aware pattern and
        // anything else to the plain pattern. A ParseException is not caught here, unlike in
        // storyFrom.
        return value?.let { if (it.contains("T")) formatUtc.parse(it) else format.parse(it) }
    }

    @ToJson
    fun dateToTimestamp(date: Date?): String? {
        // Always writes the plain pattern, so a date read through formatUtc is written back
        // without the "T" or an offset, in device-local time.
        return date?.let { format.format(it) }
    }

    @FromJson
    fun mapToNotificationList(reader: JsonReader): List<Notification>? {
        // readJsonValue consumes the whole value at the reader. A read error or a top-level value
        // that is not an object makes the method return null instead of an empty list.
        @Suppress("UNCHECKED_CAST")
        val wrapper = try { reader.readJsonValue() as? Map<String, Any> } catch (e: Exception) { null } ?: return null
        val list = mutableListOf<Notification>()
        // Expected shape: pushNotifications.edges[], where each edge holds a node object and a
        // cursor string.
        val pushNotifications = wrapper["pushNotifications"] as? Map<String, Any>
        val edges = pushNotifications?.get("edges") as? List<*>
        // If edges is missing, the result is an empty list, not null. An edge that is not a map or
        // has no node is skipped.
        edges?.forEach { edge ->
            val edgeMap = edge as? Map<String, Any>
            val node = edgeMap?.get("node") as? Map<String, Any>
            val cursor = edgeMap?.get("cursor") as? String
            if (node != null) {
                // The title falls back to "News" when it is missing or empty, and the id falls
                // back to "". The createdAt parse is not guarded, so a malformed value throws.
                list.add(Notification(
                    id = node["id"] as? String ?: "",
                    title = if (TextUtils.isEmpty(node["title"] as? String)) "News" else node["title"] as String,
                    message = node["message"] as? String,
                    url = node["url"] as? String,
                    imageUrl = node["image_url"] as? String,
                    createdAt = (node["created_at"] as? String)?.let { formatUtc.parse(it) },
                    cursor = cursor
                ))
            }
        }
        return list
    }

    @FromJson
    fun mapToNotificationTopicList(reader: JsonReader): List<NotificationTopic>? {
        @Suppress("UNCHECKED_CAST")
        val wrapper = try { reader.readJsonValue() as? Map<String, Any> } catch (e: Exception) { null } ?: return null
        val list = mutableListOf<NotificationTopic>()
        // Expected shape: pushNotificationChannels.edges[].node, read the same way as
        // notifications but with no cursor.
        val channels = wrapper["pushNotificationChannels"] as? Map<String, Any>
        val edges = channels?.get("edges") as? List<*>
        edges?.forEach { edge ->
            val edgeMap = edge as? Map<String, Any>
            val node = edgeMap?.get("node") as? Map<String, Any>
            if (node != null) {
                // A missing slug becomes "" and missing flags become false. The sort field is
                // always left null by this mapper.
                list.add(NotificationTopic(
                    slug = node["slug"] as? String ?: "",
                    name = node["name"] as? String,
                    description = node["description"] as? String,
                    defaultSelected = node["default_selected"] as? Boolean ?: false,
                    hidden = node["hidden"] as? Boolean ?: false, sort = null
                ))
            }
        }
        return list
    }

    @FromJson
    fun mapToStory(reader: JsonReader): Story? {
        @Suppress("UNCHECKED_CAST")
        val wrapper = try { reader.readJsonValue() as? Map<String, Any> } catch (e: Exception) { null } ?: return null

        // A response with no "entry" object yields null. When it is present, the story is built as
        // a full story (partial = false).
        val data = wrapper["entry"] as? Map<String, Any> ?: return null
        return data.storyFrom(partial = false)
    }

    @FromJson
    fun mapToStories(reader: JsonReader): StoriesResponseData? {
        @Suppress("UNCHECKED_CAST")
        val wrapper = try { reader.readJsonValue() as? Map<String, Any> } catch (e: Exception) { null } ?: return null
        val list = mutableListOf<Story>()
        // Defaults used when no community matches any branch: total 0, page 1, no results.
        var total = 0
        var pageNumber = 1
        var results: List<*>? = null

        val communities = wrapper["communities"] as? List<*>
        // Each community overwrites total and results, so the last matching community wins. Within
        // one community the branches are checked in order: frontPage, then hubPage, then
        // entryGroup, then trendingEntries.
        communities?.forEach { community ->
            val communityMap = community as? Map<String, Any>
            val frontPage = communityMap?.get("frontPage") as? Map<String, Any>
            val hubPage = communityMap?.get("hubPage") as? Map<String, Any>
            val entryGroup = communityMap?.get("entryGroup") as? Map<String, Any>
            val trendingEntries = communityMap?.get("trendingEntries") as? List<*>
            if (frontPage != null) {
                // Here total comes from placementCount and may differ from the number of
                // placeables actually returned.
                total = (frontPage["placementCount"] as? Number)?.toInt() ?: 0
                results = frontPage["placeables"] as? List<*>
            } else if (hubPage != null) {
                results = hubPage["placeables"] as? List<*>
                total = results?.size ?: 0
            } else if (entryGroup != null) {
                val recentEntries = entryGroup["recentEntries"] as? Map<String, Any>
                total = (recentEntries?.get("totalCount") as? Number)?.toInt() ?: 0
                // Only the entryGroup branch sets pageNumber; every other branch leaves it at its
                // previous value.
                pageNumber = (recentEntries?.get("pageNumber") as? Number)?.toInt() ?: 1
                results = recentEntries?.get("results") as? List<*>
            } else if (trendingEntries != null) {
                results = trendingEntries
                total = trendingEntries.size
            }
        }

        // Items that are not maps are skipped. Every story built here is marked partial.
        results?.forEach { result ->
            val resultMap = result as? Map<String, Any> ?: return@forEach
            list += resultMap.storyFrom(partial = true)
        }

        return StoriesResponseData(list, pageNumber, total)
    }

    @FromJson
    fun mapToSections(reader: JsonReader): List<Section>? {
        // Sections arrive as a top-level array. Anything else, or a read error, returns null.
        val list = try { reader.readJsonValue() as? List<*> } catch (e: Exception) { null } ?: return null
        val sections = mutableListOf<Section>()
        // Top-level ranks count only map items. Children restart at 0 under each parent. For
        // example, [A with children B and C, then D] produces A rank 0, B rank 0 with parent A, C
        // rank 1 with parent A, and D rank 1, in that order.
        var sort = 0
        list.forEach { item ->
            val itemMap = item as? Map<*, *> ?: return@forEach
            val section = itemMap.sectionFrom(sort)
            sections += section
            sort++
            val children = itemMap["children"] as? List<*>
            children?.let { subList ->
                var subSort = 0
                subList.forEach { subItem ->
                    val subItemMap = subItem as? Map<*, *> ?: return@forEach
                    sections += subItemMap.sectionFrom(subSort, parentId = section.id)
                    subSort++
                }
            }
        }
        return sections
    }

    private fun Map<*, *>.sectionFrom(rank: Int, parentId: String? = null): Section {
        val slug = this["slug"] as? String
        val url = this["url"] as? String
        val name = this["title"] as? String
        // The id concatenates slug and url through a string template, so a null part appears as
        // the text "null". For example, slug "news" with a null url gives "newsnull".
        val id = "$slug$url"
        val extraMap = this["extra"] as? Map<*, *>
        val extra = JsonObject()
        // Only entries whose key and value are both strings are copied. Numeric, boolean or nested
        // values are dropped.
        extraMap?.forEach { (key, value) ->
            val k = key as? String
            val v = value as? String
            if (k != null && v != null) {
                extra.addProperty(k, v)
            }
        }
        // Stored as a JSON string, or null when nothing was copied, instead of "{}".
        val extraJson = if (extra.keySet().isNotEmpty()) extra.toString() else null
        return Section(
            id = id,
            slug = slug,
            url = url,
            name = name,
            extra = extraJson,
            parentId = parentId,
            rank = rank,
            false
        )
    }

    /**
     * Shared by mapToStory (full) and mapToStories (partial). The partial flag is passed through
     * to the Story unchanged.
     */
    private fun Map<*, *>.storyFrom(partial: Boolean): Story {
        // publishDate feeds published, originalPublishDate feeds publishedOriginal, and updatedAt
        // feeds updated, despite the local variable names.
        val updatedAtString = this["publishDate"] as? String
        val updatedAt = updatedAtString?.let {
            try {
                // A string containing "." is parsed with milliseconds. A parse failure yields null
                // for that one date instead of failing the whole story.
                if (it.contains(".")) formatUtcMs.parse(it) else formatUtcZ.parse(it)
            } catch (e: ParseException) {
                null
            }
        }
        val originalPublishDateString = this["originalPublishDate"] as? String
        val originalPublishDate = originalPublishDateString?.let {
            try {
                if (it.contains(".")) formatUtcMs.parse(it) else formatUtcZ.parse(it)
            } catch (e: ParseException) {
                null
            }
        }
        val timestampString = this["updatedAt"] as? String
        val timestamp = timestampString?.let {
            try {
                if (it.contains(".")) formatUtcMs.parse(it) else formatUtcZ.parse(it)
            } catch (e: ParseException) {
                null
            }
        }
        val authorDict = this["author"] as? Map<*, *>
        // An author with no uid gets an id of "". Contributors below follow the same rule.
        val author = authorDict?.let { Author(it["uid"] as? String ?: "", it["fullName"] as? String) }
        val dek = (this["dek"] as? Map<*, *>)?.get("plaintext") as? String
        val promoDescription = (this["promoDescription"] as? Map<*, *>)?.get("plaintext") as? String
        val primaryCommunityGroup = this["primaryCommunityGroup"] as? Map<*, *>
        var section = primaryCommunityGroup?.let { it["slug"] as? String }
        var sectionName = primaryCommunityGroup?.let { it["name"] as? String }
        // When the primary group's name is null or empty, both slug and name are taken from the
        // first communityGroups entry. They are replaced even if that entry lacks them.
        if (sectionName.isNullOrEmpty()) {
            val communityGroups = this["communityGroups"] as? List<*>
            val firstGroup = communityGroups?.firstOrNull() as? Map<*, *>
            if (firstGroup != null) {
                section = firstGroup["slug"] as? String
                sectionName = firstGroup["name"] as? String
            }
        }
        val contributors = mutableListOf<Author>()
        val contribList = this["contributors"] as? List<*>
        contribList?.forEach { contrib ->
            val contributor = contrib as? Map<*, *> ?: return@forEach
            contributors += Author(contributor["uid"] as? String ?: "", contributor["fullName"] as? String)
        }
        // body.components is converted to a JSONArray. If the conversion fails, there are no
        // gallery images and bodyComponents is null.
        val componentsList = (this["body"] as? Map<*, *>)?.get("components") as? List<*>
        val components: JSONArray? = componentsList?.let {
            try {
                JSONArray(it)
            } catch (e: Exception) {
                null
            }
        }
        // Gallery images are extracted from the body components by StoryBodyParser and appended to
        // the images list below.
        val galleryImages = components?.let { StoryBodyParser().galleryImagesFrom(it) }
        val componentsString = components?.toString()
        val leadImageDict = this["leadImage"] as? Map<*, *>
        // The raw map is wrapped in a JSONObject so Image.fromJson can build the image.
        val leadImage: Image? = leadImageDict?.let { Image.fromJson(JSONObject(it)) }
        val promoImageDict = this["promoImage"] as? Map<*, *>
        val promoImage: Image? = promoImageDict?.let { Image.fromJson(JSONObject(it)) }
        val images = mutableListOf<Image>()
        // The first image is the lead image, or the promo image only when there is no lead.
        // Gallery images follow. For example, lead, promo and two gallery images give [lead,
        // gallery1, gallery2].
        leadImage?.let { images += it } ?: run { promoImage?.let { images += it } }
        galleryImages?.let { images += it }
        // The story id falls back to "" when uid is missing. extra and bodyOld are always null
        // from this mapper.
        return Story(
            id = this["uid"] as? String ?: "",
            title = this["title"] as? String,
            type = this["type"] as? String,
            headlinePromo = this["promoHeadline"] as? String,
            headlineSeo = this["seoHeadline"] as? String,
            headlineSocial = this["socialHeadline"] as? String,
            published = updatedAt,
            publishedOriginal = originalPublishDate,
            updated = timestamp,
            url = this["url"] as? String,
            author = author,
            summaryDek = dek,
            summaryPromo = promoDescription,
            extra = null,
            imageLead = leadImage,
            imagePromo = promoImage,
            sectionSlug = section,
            sectionName = sectionName,
            bodyOld = null,
            bodyComponents = componentsString,
            contributors = contributors,
            images = images,
            partial = partial
        )
    }
}
