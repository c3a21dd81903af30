/*
 * Groups a content item's optional promo art, one ArcContentElement per use named by its JSON key,
 * each null when absent.
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoItems(
        @SerializedName("lead_art")
        val leadArt: ArcContentElement?,
        @SerializedName("homepage_and_feeds")
        val homepageAndFeeds: ArcContentElement?,
        @SerializedName("search_social")
        val searchSocial: ArcContentElement?,
        val decoration: ArcContentElement?,
        val basic: ArcContentElement?
)
