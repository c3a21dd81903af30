/*
 * Models one node of a content tree read by Gson. Nested nodes sit in contentElements and items,
 * so a body can be walked recursively through the same type. Every property is nullable, since
 * each element type fills only some of them. snake_case JSON keys are bound through SerializedName
 * on the backing fields.
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming the fields that Gson matches by reflection.
 */
@Keep
data class ArcContentElement(
    @field:SerializedName("_id") val id: String?,
    val type: String?,
    val subtype: String?,
    val content: String?,
    @field:SerializedName("content_elements") val contentElements: List<ArcContentElement>?,
    val level: Int?,
    val header: List<ContentType>?,
    val rows: List<List<ContentType>>?,
    val embed: Embed?,
    @field:SerializedName("raw_oembed") val rawOembed: RawEmbed?,
    @field:SerializedName("embed_html") val embedHtml: String?,
    val headlines: Headlines?,
    val caption: String?,
    val credits: ArcCredits?,
    val subtitle: String?,
    val url: String?,
    @field:SerializedName("alt_text") val altText: String?,
    val height: Int?,
    val width: Int?,
    @field:SerializedName("block_properties") val blockProperties: BlockProperties?,
    val alignment: String?,
    val items: List<ArcContentElement>?,
    @field:SerializedName("list_type") val listType: String?,
    val referent: Referent?,
    val auth: ArcAuth?,
    @field:SerializedName("promo_items") val promoItems: ContentPromoItems?,
    @field:SerializedName("promo_image") val promoImage: ContentElementItem?
)
