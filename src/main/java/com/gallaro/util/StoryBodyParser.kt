/*
 * Turns a story's body into one HTML string for display, and separately pulls out the images its
 * body holds. Link stories become a single anchor. Otherwise the body is a JSON array of typed
 * components: each is dispatched on its "__typename" to a builder that returns an HTML fragment or
 * null, and the non-empty fragments are joined in array order. Sidebars recurse back into the
 * component loop for their own nested body. Gallery components produce no HTML; their images,
 * along with those of plain image components, come only from galleryImagesFrom.
 */
package com.gallaro.util

import android.text.TextUtils
import com.gallaro.model.Image
import com.gallaro.model.Story
import org.json.JSONArray
import org.json.JSONObject

class StoryBodyParser {

    /**
     * A link type wins over any body content; otherwise the component JSON is preferred, with the
     * older body field as the fallback. A null result becomes an empty string, so callers always
     * get text.
     */
    fun htmlFrom(story: Story): String {
        val body = if (Story.Type.from(story.type) == Story.Type.LINK) {
            "<p><a href=\"${story.url}\">${story.url}</a></p>"
        } else if (!TextUtils.isEmpty(story.bodyComponents)) {
            htmlFrom(story.bodyComponents!!)
        } else {
            story.bodyOld
        }
        return body ?: ""
    }

    /**
     * Walks the same component array as the HTML builder but keeps only images, in document order:
     * one per image component and every entry of a gallery's images array. Entries that
     * Image.fromJson rejects are dropped rather than failing the whole list.
     */
    fun galleryImagesFrom(components: JSONArray): List<Image> {
        val images = mutableListOf<Image>()
        (0 until components.length()).forEach {
            val obj = components.getJSONObject(it)
            when (obj["__typename"] as? String) {
                "EntryBodyImage" -> {
                    (obj["image"] as? JSONObject)?.let {
                        Image.fromJson(it)?.let { images.add(it) }
                    }
                }
                "EntryBodyGallery" -> {
                    val gallery = (obj["gallery"] as? JSONObject)?.getJSONArray("images")
                    gallery?.let{
                        (0 until it.length()).forEach {
                            Image.fromJson(gallery.getJSONObject(it))?.let { images.add(it) }
                        }
                    }
                }
                else -> {}
            }
        }
        return images
    }

    /**
     * Parses the raw body text; empty input, or text that is not a JSON array, yields an empty
     * string instead of throwing.
     */
    private fun htmlFrom(body: String): String {
        var html = ""
        if (TextUtils.isEmpty(body)) return html
        var components: JSONArray? = null
        try {
            components = JSONArray(body)
        } catch (e: Exception) {
            // Unparseable body yields empty html
        }
        components?.let{
            html = htmlFrom(it)
        }
        return html
    }

    /**
     * Each component's fragment is appended only when non-empty, so unknown types, galleries and
     * builders that return null leave no trace. html2 is reassigned in every branch, so a previous
     * component's fragment never carries over. Keys read with get or getString must exist, or a
     * JSONException escapes this loop.
     */
    private fun htmlFrom(components: JSONArray): String {
        var html = ""
        var html2: String? = null
        (0 until components.length()).forEach {
            val component = components.getJSONObject(it)
            when(component["__typename"] as? String) {
                "EntryBodyParagraph" -> html2 = htmlForParagraph(component)
                "EntryBodyHeading" -> html2 = htmlForHeading(component)
                "EntryBodyPullquote" -> html2 = htmlForPullquote(component)
                "EntryBodyBlockquote" -> html2 = htmlForBlockquote(component)
                "EntryBodyList" -> html2 = htmlForList(component)
                "EntryBodyImage" -> html2 = htmlForImage(component)
                "EntryBodyEmbed" -> html2 = htmlForEmbed(component)
                "EntryBodyVideo" -> html2 = htmlForVideo(component)
                "EntryBodySidebar" -> html2 = htmlForSidebar(component)
                "EntryBodyRelatedList" -> html2 = htmlForRelatedList(component)
                "EntryBodyHorizontalRule" -> html2 = htmlForHorizontalRule()
                "EntryBodyGallery" -> html2 = null
                else -> html2 = null
            }
            if (!TextUtils.isEmpty(html2)) {
                html += html2
            }
        }

        return html
    }

    private fun htmlForParagraph(component: JSONObject): String? {
        val contents = component["contents"] as? JSONObject
        val body = contents?.getString("html")?.trim()
        // Trimmed html is wrapped in a paragraph; blank or whitespace-only paragraphs return null
        // and are skipped by the caller.
        return if (!TextUtils.isEmpty(body)) "<p class=\"para\">${body!!}</p>" else null
    }

    private fun htmlForHeading(component: JSONObject): String? {
        // A level that is present but not an Int falls back to 3; for example, level 2 with html "
        // Intro " gives <h2>Intro</h2>.
        val level = component["level"] as? Int ?: 3
        val contents = component["contents"] as? JSONObject
        val body = contents?.getString("html")?.trim()
        return if (!TextUtils.isEmpty(body)) "<h${level}>${body!!}</h$level>" else null
    }

    private fun htmlForPullquote(component: JSONObject): String? {
        val placement = component["placement"] as? JSONObject
        val alignment = placement?.get("alignment") as? String
        val quote = component["quote"] as? JSONObject
        val body = quote?.getString("html")?.trim()
        return if (!TextUtils.isEmpty(body)) {
            var html = "<div"
            // FLOAT_RIGHT and FLOAT_LEFT pick a float class; any other or missing alignment leaves
            // a bare div.
            if (alignment == "FLOAT_RIGHT") html += " class = \"c-float-right\""
            else if (alignment == "FLOAT_LEFT") html += " class = \"c-float-left\""
            html += ">"
            "${html}<aside><q>${body!!}</q></aside></div>"
        } else null
    }

    private fun htmlForBlockquote(component: JSONObject): String? {
        val paragraphs = component["paragraphs"] as? JSONArray
        var html: String? = null
        paragraphs?.let{
            (0 until it.length()).forEach {index ->
                val paragraph = it.getJSONObject(index)
                val contents = paragraph?.get("contents") as? JSONObject
                (contents?.get("html") as? String)?.let{body ->
                    if (!TextUtils.isEmpty(body)) {
                        // The opening tag is added only on the first non-empty paragraph, so a
                        // quote whose paragraphs are all empty returns null instead of an empty
                        // blockquote. For example, paragraphs "a" and "" give
                        // <blockquote><p>a</p></blockquote>.
                        html = html ?: "<blockquote>"
                        html += "<p>${body}</p>"
                    }
                }
            }
        }
        return if (html != null) "${html}</blockquote>" else null
    }

    private fun htmlForList(component: JSONObject): String? {
        val isOrdered = component["ordered"] as? Boolean ?: false
        val lines = component["lines"] as? JSONArray
        var html: String? = null
        lines?.let{
            (0 until it.length()).forEach {index ->
                val line = it.getJSONObject(index)
                (line?.get("html") as? String)?.let{body ->
                    if (!TextUtils.isEmpty(body)) {
                        // Same lazy-open pattern as the blockquote: a true ordered flag picks ol,
                        // while a missing or non-Boolean flag picks ul. The closing tag added at
                        // the end matches the one chosen here.
                        html = html ?: if (isOrdered) "<ol>" else "<ul>"
                        html += "<li>${body}</li>"
                    }
                }
            }
        }
        return if (html != null) "${html}${if (isOrdered) "</ol>" else "</ul>"}" else null
    }

    private fun htmlForImage(component: JSONObject): String? {
        val imageObject = component["image"] as? JSONObject
        imageObject?.let{
            Image.fromJson(imageObject)?.let{ image ->
                val link = "<a href=\"${image.url}\"><img src=\"${image.url}\"></a>"
                return "<figure class=\"e-image\">${link}<cite>${image.credit ?: ""}</cite><figcaption>${image.caption ?: ""}</figcaption></figure>"
            }
        }
        return null
    }

    private fun htmlForEmbed(component: JSONObject): String? {
        val embed = component["embed"] as? JSONObject
        val embedHtml = embed?.getString("embedHtml")
        // Embed markup is returned verbatim, with no wrapper around it.
        return if (!TextUtils.isEmpty(embedHtml)) embedHtml else null
    }

    private fun htmlForVideo(component: JSONObject): String? {
        val video = component["video"] as? JSONObject
        val player = video?.getJSONObject("player")
        val embedHtml = player?.get("embedHtml") as? String
        // Player markup is wrapped in a container div; an empty or non-string embedHtml drops the
        // video.
        return if (!TextUtils.isEmpty(embedHtml)) "<div class=\"p-scalable-video\">${embedHtml}</div>" else null
    }

    private fun htmlForRelatedList(component: JSONObject): String? {
        val items = component["items"] as? JSONArray
        var html: String? = null
        items?.let{
            (0 until it.length()).forEach {index ->
                val item = it.getJSONObject(index)
                val title = item?.getString("title")
                val url = item?.getString("url")
                // Items need both a title and a url. The Related header is opened once, on the
                // first qualifying item, so a list with none returns null.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                    html = html ?: "<aside><div class=\"c-read-more\"><p class=\"c-read-more__intro\">Related</p>"
                    html += "<h4><a href=\"${url}\">${title}</a></h4>"
                }
            }
        }
        return if (html != null) "${html}</div></aside>" else null
    }

    private fun htmlForSidebar(component: JSONObject): String? {
        val placement = component["placement"] as? JSONObject
        val alignment = placement?.get("alignment") as? String
        val sidebar = component["sidebar"] as? JSONObject
        val body = sidebar?.get("body") as? JSONArray
        // An absent or empty nested body drops the sidebar. Otherwise the nested array goes
        // through a fresh parser's component loop, so a sidebar may hold any component type,
        // including further sidebars.
        return if (body != null && body.length() > 0) {
            var html = "<div"
            if (alignment == "FLOAT_RIGHT") html += " class = \"c-float-right\""
            else if (alignment == "FLOAT_LEFT") html += " class = \"c-float-left\""
            html += ">"
            "${html}<div><div class=\"c-entry-sidebar\">${StoryBodyParser().htmlFrom(body)}</div></div></div>"
        } else null
    }

    /**
     * Takes no input, so every horizontal rule component yields the same markup.
     */
    private fun htmlForHorizontalRule(): String = "<hr class=\"p-entry-hr\" />"
}
