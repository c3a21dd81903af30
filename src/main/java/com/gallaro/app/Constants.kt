/*
 * Holds app-wide endpoints, store link templates, timing intervals and the ad unit path in a
 * companion object, so callers read them without creating an instance.
 */
package com.gallaro.app

class Constants {

    companion object {
        const val API_URL = "https://www.publisher.example/api/"
        const val BASE_URL = "https://www.publisher.example"
        const val NEWSLETTER_URL = "https://pages.media.example/newsletters"
        const val FEEDBACK_URL = "https://media.example/pages/contact-us"
        const val SUPPORT_EMAIL = "web-support@digital.example"
        const val PRIVACY_URL = "https://media.example/legal/privacy-policy"
        const val CHURCH_NEWS_URL = "https://www.faith.example"
        const val OBITUARIES_URL = "https://www.legacy.com/obituaries/examplepaper/"
        /**
         * Each %s is a format placeholder that must be filled before use, and the second template
         * takes two values.
         */
        const val AMAZON_APP_STORE_URL = "https://www.amazon.com/gp/mas/dl/android?p=%s"
        const val GOOGLE_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=%s&hl=%s"
        const val RELOAD_STORY_LIST_INTERVAL_SECONDS = 60
        const val STORY_TOP_AD_DISPLAY_INTERVAL_SECONDS = 14400 // 4 hours
        const val STORY_CACHE_EXPIRE_MINUTES = 10

        const val AD_UNIT_ID = "/0000/ExampleMobile/apps"
        /**
         * An empty slug returns the base unit unchanged. A slug such as "sports" gives
         * "/0000/ExampleMobile/apps/sports".
         */
        fun adUnitId(slug: String) = if (slug.isNotEmpty()) "$AD_UNIT_ID/$slug" else AD_UNIT_ID

        /*
         *  OneSignal
         */
        const val ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

        const val GRID_PICKS_URL = "$BASE_URL/sports/sportspicks"
        const val PODCASTS_URL = "$BASE_URL/podcasts"
    }

}
