package app.liveupdates.model

import androidx.compose.ui.text.AnnotatedString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A live-updates feed as the screens show it (built from LiveUpdatesResponse by
 * toLiveUpdatesResult): its items newest first, each with its paragraphs already formatted.
 */
data class LiveUpdatesResult(
    val id: String,
    val status: String,
    val title: String,
    val lastUpdatedAt: Date,
    val items: List<LiveUpdatesItem>
) {
    /** The feed is still being updated while its status is "live". */
    val isLive: Boolean
        get() = status.equals("live", ignoreCase = true)

    /** The live-updates screen's names: isActive for isLive, updates for items. */
    val isActive: Boolean
        get() = isLive
    val updates: List<LiveUpdatesItem>
        get() = items

    /** lastUpdatedAt as the feed writes it ("yyyy-MM-dd HH:mm:ss", device zone). */
    val timestamp: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(lastUpdatedAt)

    /**
     * One update of the feed. text holds its content paragraphs in order.
     */
    data class LiveUpdatesItem(
        val id: String,
        val sortDate: Date,
        val headline: String?,
        val featuredImage: String?,
        val featuredImageCaption: String?,
        val featuredImageCredit: String?,
        val authorId: String,
        val authorByline: String,
        val authorImage: String,
        val authorBio: String,
        val authorBioPage: String?,
        val subtype: String,
        val text: List<AnnotatedString>
    ) {
        /**
         * What the author's avatar opens: the author page, which loads by the author's slug, the
         * last part of the bio page's address (".../authors/maria-lopez/"); the id without one.
         */
        val link: String
            get() = authorBioPage?.trimEnd('/')?.substringAfterLast('/') ?: authorId

        /** When the update was posted: sortDate as the feed writes its dates (see the feed's timestamp). */
        val timestamp: String
            get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(sortDate)
    }
}
