/*
 * Turns a deserialized API entry into a Story. It parses the three timestamp strings as UTC, picks
 * a community, serializes the body to JSON and gathers every image it can reach.
 */
package com.gallaro.api.model

import androidx.annotation.Keep
import com.gallaro.model.Image
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import com.gallaro.model.Story

@Keep
data class Entry(
    val uid: String?,
    val title: String?,
    val type: String?,
    val promoHeadline: String?,
    val publishDate: String?,
    val originalPublishDate: String?,
    val updatedAt: String?,
    val url: String?,
    val author: Contributor?,
    val contributors: List<Contributor>?,
    val promoDescription: TextContainer?,
    val leadImage: EntryImage?,
    val promoImage: EntryImage?,
    val primaryCommunityGroup: CommunityGroup?,
    val communityGroups: List<CommunityGroup>?,
    val body: EntryBody?
) {
    /**
     * Returns null only when uid is missing. Other absent fields become null or empty values in
     * the Story. A timestamp that matches neither pattern makes LocalDateTime.parse throw, and
     * that exception is not caught here.
     */
    fun toStory(): Story? {
        if (uid == null) return null

        val parsedPublished = publishDate?.let { dateString ->
            val dateFormat = if (dateString.contains(".")) DATE_FORMAT_MS else DATE_FORMAT
            Date.from(
                LocalDateTime.parse(
                    dateString, DateTimeFormatter.ofPattern(dateFormat)
                ).toInstant(ZoneOffset.UTC)
            )
        }

        // This uses the same pattern choice and UTC reading as publishDate.
        val parsedOriginalPublished = originalPublishDate?.let { dateString ->
            val dateFormat = if (dateString.contains(".")) DATE_FORMAT_MS else DATE_FORMAT
            Date.from(
                LocalDateTime.parse(
                    dateString, DateTimeFormatter.ofPattern(dateFormat)
                ).toInstant(
                    ZoneOffset.UTC
                )
            )
        }

        val parsedUpdated = updatedAt?.let { dateString ->
            val dateFormat = if (dateString.contains(".")) DATE_FORMAT_MS else DATE_FORMAT
            Date.from(
                LocalDateTime.parse(
                    dateString, DateTimeFormatter.ofPattern(dateFormat)
                ).toInstant(ZoneOffset.UTC)
            )
        }

        // The primary group's slug is kept even when its name is empty and there are no groups to
        // fall back to.
        var communitySlug: String? = primaryCommunityGroup?.slug
        var communityName: String? = primaryCommunityGroup?.name
        // Fall back to the first community group when the primary one has no name
        if (communityName.isNullOrEmpty()) {
            val community = communityGroups?.firstOrNull()
            if (community != null) {
                communitySlug = community.slug
                communityName = community.name
            }
        }

        // The JSON string is only null when body is null. The flag passed near the end of the
        // Story arguments is then true.
        val storyContent = body?.let { content -> Gson().toJson(content) }
        // Images keep insertion order: lead, promo, every gallery's images in component order,
        // then standalone component images. Nulls from toImage are skipped.
        val images = mutableListOf<Image>()
        val leadEntryImage = leadImage?.toImage()
        val promoEntryImage = promoImage?.toImage()
        leadEntryImage?.let { img ->
            images.add(img)
        }
        promoEntryImage?.let { img ->
            images.add(img)
        }
        body?.components?.mapNotNull { component ->
            component.gallery
        }?.flatMap { gallery ->
            gallery.images
        }?.mapNotNull { image ->
            image.toImage()
        }?.let { images.addAll(it) }
        body?.components?.mapNotNull { component ->
            component.image
        }?.mapNotNull { image ->
            image.toImage()
        }?.let { images.addAll(it) }

        val mainAuthor = author?.toAuthor()
        val description = promoDescription?.plaintext
        // Contributors whose toAuthor gives null are dropped. A null contributor list stays null
        // rather than empty.
        val allAuthors = contributors?.mapNotNull { contributor -> contributor.toAuthor() }

        // Arguments are positional. The literal nulls fill Story slots this entry has no data for.
        return Story(
            uid,
            title,
            type,
            promoHeadline,
            null,
            null,
            parsedPublished,
            parsedOriginalPublished,
            parsedUpdated,
            url,
            mainAuthor,
            null,
            description,
            null,
            leadEntryImage,
            promoEntryImage,
            communitySlug,
            communityName,
            null,
            storyContent,
            allAuthors,
            images,
            storyContent.isNullOrEmpty(),
            null
        )
    }

    companion object {
        /**
         * The Z is a quoted literal, so the string carries no zone. toStory applies UTC itself.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val DATE_FORMAT_MS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
