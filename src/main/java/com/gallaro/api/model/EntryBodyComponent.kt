/*
 * Holds one deserialized body block of an entry and renders it as an HTML fragment. html() picks a
 * renderer from the typename string, and each renderer reads only the fields for that kind of
 * block. A renderer returns null when the content it needs is missing or empty, and an unknown
 * typename also gives null. Sidebars render by calling html() on each of their own body
 * components.
 */
package com.gallaro.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills typename from either the "__typename" or the "typename" JSON key.
 */
@Keep
data class EntryBodyComponent(
    @SerializedName(value = "__typename", alternate = ["typename"]) val typename: String?,
    val placement: EntryBodyPlacement?,
    val contents: TextContainer?,
    val quote: TextContainer?,
    val paragraphs: List<EntryBodyParagraph>?,
    val image: EntryImage?,
    val items: List<EntryItem>?,
    val lines: List<TextContainer>?,
    val ordered: Boolean?,
    val level: Int?,
    val embed: StoryBodyEmbed?,
    val video: StoryBodyVideo?,
    val sidebar: EntryBodySidebar?,
    val gallery: EntryBodyGallery?,
){

    private fun htmlForSidebar(): String? {
        // A missing or empty body returns null early; children whose html() is null are dropped,
        // and the rest are joined with no separator.
        val html = sidebar?.body?.takeIf { it.isNotEmpty() }?.mapNotNull {
            it.html()
        }?.joinToString("") ?: return null
        // A missing alignment falls through to a plain div; the three closing tags match this
        // opening div and the two inner divs.
        return when (placement?.alignment ?: "") {
            "FLOAT_RIGHT" -> "<div class = \"c-float-right\">"
            "FLOAT_LEFT" -> "<div class = \"c-float-left\">"
            else -> "<div>"
        }.let { prefix ->
            "$prefix<div><div class=\"c-entry-sidebar\">$html</div></div></div>"
        }
    }

    /**
     * The emptiness check uses the trimmed text, but the heading wraps the untrimmed html; a null
     * level gives an h3.
     */
    private fun htmlForHeading() = contents?.html?.trim()?.takeIf { it.isNotEmpty() }?.let {
        val level = level ?: 3
        "<h$level>${contents?.html}</h$level>"
    }

    private fun htmlForImage() = image?.let {
        // The main URL serves as both the link target and the image source.
        val anchor = "<a href=\"${it.mainUrl}\"><img src=\"${it.mainUrl}\"></a>"
        val cite = it.asset?.credit?.plaintext ?: ""
        val caption = it.caption?.plaintext ?: ""
        "<figure class=\"e-image\">$anchor<cite>${cite}</cite><figcaption>$caption</figcaption></figure>"
    }

    private fun htmlForParagraph() = contents?.html?.takeIf { it.isNotEmpty() }?.let { html ->
        "<p class=\"para\">${contents?.html}</p>"
    }

    private fun htmlForList(): String? {
        // Lines with null or empty html are skipped; if none remain, list stays null and no list
        // element is produced.
        val list = lines?.filter {
            it.html.isNullOrEmpty().not()
        }?.takeIf { it.isNotEmpty() }?.map {
            "<li>${it.html}</li>"
        }?.joinToString("")
        return list?.let {
            // Both null and false select an unordered list.
            val tag = when (ordered) {
                true -> "ol"
                else -> "ul"
            }
            val closing = when (ordered) {
                true -> "</ol>"
                else -> "</ul>"
            }
            "<$tag>$it$closing"
        }
    }

    private fun htmlForBlockquote(): String? {
        // Empty paragraphs are skipped, and if every paragraph is empty the whole blockquote is
        // null.
        val paragraphs = paragraphs?.takeIf { it.isNotEmpty() }?.mapNotNull { paragraph ->
            paragraph.contents?.html?.takeIf { it.isNotEmpty() }?.let { html ->
                "<p>${paragraph.contents?.html}</p>"
            }
        }?.takeIf { it.isNotEmpty() }?.joinToString("")
        return paragraphs?.let { "<blockquote>$it</blockquote>" }
    }

    private fun htmlForRelatedList(): String? {
        // An item is kept only if it has both a title and a URL.
        var html = items?.filter {
            it.title.isNullOrEmpty().not() && it.url.isNullOrEmpty().not()
        }?.takeIf { it.isNotEmpty() }?.map {
            "<h4><a href=\"${it.url}\">${it.title}</a></h4>"
        }?.joinToString("")
        return html?.let { "<aside><div class=\"c-read-more\"><p class=\"c-read-more__intro\">Related</p>$it</div></aside>" }
    }

    private fun htmlForPullquote(): String? {
        // A blank quote returns null before the alignment wrapper is built.
        var html = quote?.html?.trim()?.takeIf { it.isNotEmpty() }?.let { "<aside><q>${quote?.html}</q></aside>" } ?: return null
        return when (placement?.alignment ?: "") {
            "FLOAT_RIGHT" -> "<div class = \"c-float-right\">"
            "FLOAT_LEFT" -> "<div class = \"c-float-left\">"
            else -> "<div>"
        }.let { openingTag ->
            "$openingTag$html</div>"
        }
    }

    /**
     * Embed HTML is returned as is, with no wrapper.
     */
    private fun htmlForEmbed() = embed?.takeIf { it.embedHtml.isNullOrEmpty().not() }?.embedHtml

    private fun htmlForVideo() = video?.player?.let { player ->
        val embedHtml = player.embedHtml
        // An empty player embed gives null rather than an empty container.
        embedHtml?.takeIf { it.isNotEmpty() }?.run {
            "<div class=\"p-scalable-video\">$embedHtml</div>"
        }
    }

   /**
    * The horizontal rule is a fixed string that needs no fields.
    */
   fun html() = when (typename) {
        "EntryBodyPullquote" -> htmlForPullquote()
        "EntryBodyParagraph" -> htmlForParagraph()
        "EntryBodyRelatedList" -> htmlForRelatedList()
        "EntryBodyHorizontalRule" -> "<hr class=\"p-entry-hr\" />"
        "EntryBodySidebar" -> htmlForSidebar()
        "EntryBodyBlockquote" -> htmlForBlockquote()
        "EntryBodyList" -> htmlForList()
        "EntryBodyEmbed" -> htmlForEmbed()
        "EntryBodyImage" -> htmlForImage()
        "EntryBodyVideo" -> htmlForVideo()
        "EntryBodyHeading" -> htmlForHeading()
        else -> null
    }
}
