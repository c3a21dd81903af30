package app.liveupdates.model

import androidx.compose.ui.text.AnnotatedString
import java.util.Date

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
        val subtype: String,
        val text: List<AnnotatedString>
    )
}
