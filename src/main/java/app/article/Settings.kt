package app.article

import android.content.Context
import android.content.res.Configuration
import androidx.databinding.ObservableField
import com.gallaro.R

/**
 * A callout card (the app line's counterpart of com.gallaro.model.Callout): titleRes and
 * subtitleRes are string resources, image a drawable resource. destination says what a tap opens.
 *
 * The card layout shows either the first or the second image, and either the third image with
 * the bottom card or the fourth image: isSecondImageShown is set for the church news card, whose
 * image carries the content; isFourthImageShown for the cards that lead somewhere else (they get
 * the arrow variant).
 */
data class Settings(
    val id: String,
    val destination: Destination,
    val titleRes: Int,
    val subtitleRes: Int,
    val image: Int,
    val isSecondImageShown: Boolean = destination == Destination.CHURCH_NEWS,
    val isFourthImageShown: Boolean = destination != Destination.PERSONALIZATION
) {
    enum class Destination {
        PERSONALIZATION,
        NEWSLETTER,
        VIDEOS,
        CHURCH_NEWS,
        OBITUARIES,
        PODCASTS
    }

    companion object {
        /** The callout the story screens show in their header; null until one is set. */
        @JvmField
        val header = ObservableField<Settings>()

        /** The callout currently set for the header. */
        @JvmStatic
        fun current(): Settings? = header.get()

        /** Leads a story list, inviting the reader to personalise the feed. */
        @JvmStatic
        fun personalization() = Settings(
            "personalization",
            Destination.PERSONALIZATION,
            R.string.callout_daily_briefing_title,
            R.string.callout_daily_briefing_subtitle,
            R.drawable.icon_brief
        )

        /** Ends every obituary list. */
        @JvmStatic
        fun obituary() = obituariesCallout

        /** Placed among the stories of a featured list. */
        @JvmStatic
        fun featured() = newsletterCallout

        val newsletterCallout: Settings
            get() = Settings(
                "newsletter",
                Destination.NEWSLETTER,
                R.string.callout_newsletter_title,
                R.string.callout_newsletter_subtitle,
                R.drawable.icon_newsletter
            )

        val videosCallout: Settings
            get() = Settings(
                "videos",
                Destination.VIDEOS,
                R.string.callout_videos_title,
                R.string.callout_videos_subtitle,
                R.drawable.icon_videos
            )

        val obituariesCallout: Settings
            get() = Settings(
                "obituaries",
                Destination.OBITUARIES,
                R.string.callout_story_obituaries_title,
                R.string.callout_story_obituaries_subtitle,
                R.drawable.icon_obituaries
            )

        val podcastsCallout: Settings
            get() = Settings(
                "podcasts",
                Destination.PODCASTS,
                R.string.callout_podcasts_title,
                R.string.callout_podcasts_subtitle,
                R.drawable.icon_podcast
            )

        /**
         * The church news card has no text; its image, night or day after the context's current
         * ui mode, carries the content. A later mode change needs a new callout.
         */
        fun getChurchNewsCallout(context: Context): Settings {
            val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            return Settings(
                "church_news",
                Destination.CHURCH_NEWS,
                R.string.empty_string,
                R.string.empty_string,
                if (night) R.drawable.churchnews_night else R.drawable.churchnews
            )
        }
    }
}
