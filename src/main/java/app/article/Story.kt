package app.article

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import com.gallaro.model.Author
import com.gallaro.model.Image
import com.gallaro.model.StorySection
import java.util.Date

/**
 * One story as the app line keeps it: built from an Arc article by ArticleMapper (or from an obit
 * by Obit.toStory) and stored in the stories table by StoryDaoImpl, whose column order follows
 * this constructor. The fields are those of com.gallaro.model.Story plus subType, htmlLead,
 * sections, tags, combinedAudioUrl, liveUpdatesFeedId, contentId and cachedDate (the time the
 * story was mapped or cached).
 */
data class Story(
    val id: String,
    val title: String?,
    val type: String?,
    val subType: String?,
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
    val htmlLead: String?,
    val sectionSlug: String?,
    val sectionName: String?,
    val bodyOld: String?,
    val bodyComponents: String?,
    val contributors: List<Author>?,
    val images: List<Image>?,
    val sections: List<StorySection>?,
    val tags: List<String>?,
    val combinedAudioUrl: String?,
    val liveUpdatesFeedId: String?,
    val partial: Boolean,
    val contentId: String?,
    var breakerSlug: String? = null,
    val cachedDate: Date? = null
) {
    /**
     * An empty story with only an id: a null id becomes the empty string, every other field is
     * null and partial is false. Used as the placeholder when a load fails.
     */
    constructor(storyId: String? = null) : this(storyId ?: "", null)

    /** A story known only by its id and URL, e.g. the target of an ad or a link. */
    constructor(storyId: String, storyUrl: String? = null) : this(
        storyId, null, null, null, null, null, null, null, null, null, storyUrl, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, false, null, null, null
    )

    /** The id the lists, the pager and the caches key the story by. */
    val storyId: String
        get() = id

    val storyUrl: String?
        get() = url

    /** The key lists and the saved/read tables keep besides the id: the story's URL. */
    val slug: String
        get() = url ?: ""

    val isPartial: Boolean
        get() = partial

    /** The key the saved/read tables and the notification inbox match a story by: its URL. */
    val storyKey: String?
        get() = url

    /** The story's content id, by which a link may name it as well as by its id. */
    val uuid: String?
        get() = contentId

    /** Live-update stories change while open, so the reader always reloads them from the network. */
    val alwaysRefresh: Boolean
        get() = !liveUpdatesFeedId.isNullOrEmpty()

    /** True when the list summary is the promo text (see [summary]). */
    val isSummaryPromo: Boolean
        get() = !summaryPromo.isNullOrEmpty()

    /** The section badge text shown on the story in ranked and saved lists. */
    val badgeText: String?
        get() = sectionName

    /**
     * The section a story was listed under when it came in through a breaker collection (its
     * breaker slug, e.g. "dn-utah"); null for stories of the list's own sections.
     */
    val section: String?
        get() = breakerSlug

    /** The story's own badge: the breaker it came from, if any. */
    val badge: String?
        get() = breakerSlug

    /** Cards show the badge text (in place of the date) when the story has a badge of its own. */
    fun hasBadge(): Boolean = !badge.isNullOrEmpty()

    /** True when the story carries extra text (an obituary's service details). */
    fun hasExtra(): Boolean = !extra.isNullOrEmpty()

    /** The line a card shows in place of the date when the badge is shown: the byline. */
    val infoText: String?
        get() = byline()

    /** The image for small tiles: the promo image, else the main image. */
    val smallImage: Image?
        get() = imagePromo ?: mainImage()

    /** The promo image URL, which list rows show instead of the lead image when set. */
    val imageOverride: String?
        get() = imagePromo?.url

    val updatedAt: Date?
        get() = updated

    /** The date shown on list rows, relative to now (e.g. "5 minutes ago"). */
    val dateLabel: String?
        get() = date?.let { android.text.format.DateUtils.getRelativeTimeSpanString(it.time).toString() }

    /** The raw type string, to be read through [Kind.from]. */
    val kindValue: String?
        get() = type

    /** The date shown with the story: when it was published, else when it was last updated. */
    val date: Date?
        get() = published ?: updated

    val headline: String?
        get() = title ?: headlinePromo

    /** The line under the name in the obituary header (ArticleHeaderBinding): the birth and death years. */
    val heading: String?
        get() = extra

    /** The HTML body: ArticleMapper and Obit.toStory fill bodyOld; bodyComponents is the fallback. */
    val body: String?
        get() = bodyOld ?: bodyComponents

    /** The summary shown in lists and used when there is no body: the promo text, else the dek. */
    val summary: String?
        get() = summaryPromo ?: summaryDek

    /** The image shown for the story, see [mainImage]. */
    val image: Image?
        get() = mainImage()

    /** Prefers the lead image, then the promo image, then the first of the images. */
    fun mainImage(): Image? = imageLead ?: imagePromo ?: images?.firstOrNull()

    /** The primary author first, then the contributors in their given order. */
    fun authors(): List<Author> = mutableListOf<Author>().also { list ->
        author?.let { list.add(it) }
        contributors?.let { list.addAll(it) }
    }

    /** Joins every author name with " and ", e.g. "By A and B"; null without authors. */
    fun byline(): String? = if (authors().isNotEmpty())
        "By " + authors().joinToString(separator = " and ") { it.name ?: "" }
    else
        null

    enum class Kind {
        CUSTOM_STORY,
        LINK,
        MAP_STACK,
        PACKAGE,
        PAGE,
        STORY,
        STREAM,
        OBIT_LEGACY;

        companion object {
            /** Exact, case-sensitive name match; null or unknown values fall back to STORY. */
            @JvmStatic
            fun from(type: String?): Kind = values().find { it.name == type } ?: STORY
        }
    }

    /** Recognises links that point at a story on the site. */
    interface StoryUrls {
        fun isStoryUrl(url: String?): Boolean
    }

    companion object : StoryUrls {
        val storyUrls: StoryUrls
            get() = this

        /**
         * The second-to-last path segment holds the story id shifted by a fixed offset, so
         * segment "300000" yields "64041". Null with fewer than three segments or a non-number.
         */
        @JvmStatic
        fun storyIdFromUrl(url: String?): String? {
            if (url == null) return null
            val segments = Uri.parse(url).pathSegments
            return if ((segments.size - 2 > 0) && segments[segments.size - 2].toIntOrNull() != null) {
                (segments[segments.size - 2].toInt() - 235959).toString()
            } else null
        }

        /** A valid URL on one of the site's two host names that also yields a story id. */
        override fun isStoryUrl(url: String?): Boolean = url != null && URLUtil.isValidUrl(url) &&
                (Uri.parse(url).host == "newsroom.example" || Uri.parse(url).host == "www.newsroom.example") &&
                !TextUtils.isEmpty(storyIdFromUrl(url))
    }
}
