/*
 * Models a parsed article: its content elements, credits, headlines, dates, taxonomy and promo
 * items. Nearly every field is nullable, and several JSON keys are mapped to different property
 * names through SerializedName. The system value is resolved from the article's own source first,
 * then from the source nested in additional properties.
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ArcArticle(@SerializedName("_id")
                      val id: String?,
                      @SerializedName("content_elements")
                      val contentElements: List<ArcContentElement>?,
                      val credits: ArcCredits?,
                      val description: Subheadlines?,
                      val headlines: Headlines?,
                      val language: String?,
                      @SerializedName("created_date")
                      val createdDate: Date?,
                      @SerializedName("display_date")
                      val displayDate: Date?,
                      @SerializedName("first_publish_date")
                      val firstPublishDate: Date?,
                      @SerializedName("last_updated_date")
                      val lastUpdatedDate: Date?,
                      @SerializedName("publish_date")
                      val publishDate: Date?,
                      val slug: String?,
                      val subheadlines: Subheadlines?,
                      val source: Source?,
                      val taxonomy: Taxonomy?,
                      val subtype: String?,
                      val type: String?,
                      @SerializedName("canonical_url")
                      val canonicalUrl: String?,
                      @SerializedName("additional_properties")
                      val additionalProperties: AdditionalProperties?,
                      @SerializedName("promo_items")
                      val promoItems: PromoItems?) {
    // Declared outside the constructor, so equals, hashCode, copy and toString ignore it. Gson
    // builds articles without running a constructor, so the getter also falls back to the sources.
    var system: String? = null
        get() = field ?: source?.system ?: additionalProperties?.source?.system
    // Stores the resolved system when the constructor does run, using the same order as the
    // getter. For example, if source is null and additionalProperties.source.system is "x", system
    // becomes "x". A non-null value set later replaces both fallbacks.
    init {
        system = source?.system ?: additionalProperties?.source?.system
    }
}
