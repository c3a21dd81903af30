/*
 * Describes a promotional card by its kind, two string resource ids and one drawable resource id.
 * The companion functions are the presets, one for each Type. Two flags derived from the type tell
 * the UI which layout applies. Only churchNews needs a Context, because its image depends on dark
 * mode.
 */
package com.gallaro.model

import android.content.Context
import com.gallaro.R
import com.gallaro.app.darkModeEnabled

data class Callout(
    val type: Type,
    val title: Int,
    val subtitle: Int,
    val image: Int
) {
    /**
     * Only CHURCH_NEWS counts as a main-image type. It is also the only preset whose title and
     * subtitle are R.string.empty_string, so its image carries the content. These body properties
     * are left out of equals and hashCode. They are recomputed from type on every construction,
     * including copy().
     */
    val isMainImageType: Boolean = type == Type.CHURCH_NEWS
    /**
     * Five of the seven types are true here. DAILY_BRIEFING and STORY_COMMENTS are false.
     */
    val isMainArrowType: Boolean = type == Type.CHURCH_NEWS || type == Type.OBITUARIES || type == Type.GRID_PICKS || type == Type.PODCASTS || type == Type.NEWSLETTER

    enum class Type {
        DAILY_BRIEFING,
        PODCASTS,
        STORY_COMMENTS,
        CHURCH_NEWS,
        OBITUARIES,
        GRID_PICKS,
        NEWSLETTER
    }

    companion object {
        fun dailyBriefing() = Callout(
            Type.DAILY_BRIEFING,
            R.string.callout_daily_briefing_title,
            R.string.callout_daily_briefing_subtitle,
            R.drawable.icon_brief
        )

        fun podcasts() = Callout(
            Type.PODCASTS,
            R.string.callout_podcasts_title,
            R.string.callout_podcasts_subtitle,
            R.drawable.icon_podcast
        )

        fun newsletter() = Callout(
            Type.NEWSLETTER,
            R.string.callout_newsletter_title,
            R.string.callout_newsletter_subtitle,
            R.drawable.icon_newsletter
        )

        fun storyComments() = Callout(
            Type.STORY_COMMENTS,
            R.string.callout_story_comments_title,
            R.string.callout_story_comments_subtitle,
            R.drawable.icon_comments
        )

        /**
         * The drawable is chosen once, from context.darkModeEnabled at call time. A Callout built
         * before a theme change keeps its old image until churchNews is called again.
         */
        fun churchNews(context: Context) = Callout(
            Type.CHURCH_NEWS,
            R.string.empty_string,
            R.string.empty_string,
            (if (context.darkModeEnabled) R.drawable.churchnews_night else R.drawable.churchnews)
        )

        fun obituaries() = Callout(
            Type.OBITUARIES,
            R.string.callout_story_obituaries_title,
            R.string.callout_story_obituaries_subtitle,
            R.drawable.icon_obituaries
        )

        fun gridPicks() = Callout(
            Type.GRID_PICKS,
            R.string.callout_gridpicks_title,
            R.string.callout_gridpicks_subtitle,
            R.drawable.gridpicks
        )
    }
}
