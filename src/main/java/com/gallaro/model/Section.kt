/*
 * Describes a section and derives values from its fields: a source kind read from the JSON in
 * extra, a share link, an external flag and slugs for the API or a named queue. extra is parsed
 * again on every call, and unparseable JSON or non-string values fall back to defaults.
 */
package com.gallaro.model

import org.json.JSONObject

data class Section(
        val id: String,
        val slug: String?,
        val url: String?,
        val name: String?,
        val extra: String?,
        val parentId: String?,
        val rank: Int,
        var filterEnabled: Boolean
) {
    companion object {
        const val frontPageSlug = "frontPage"
        const val trendingSlug = "trendingEntries"

        /**
         * Matches either marker ignoring case, so "brandview promo" is true, while a null name
         * gives false.
         */
        fun isAd(name: String?): Boolean {
            val lowercased = name ?: return false
            return lowercased.contains("Advertisement", ignoreCase = true) ||
                    lowercased.contains("BrandView", ignoreCase = true)
        }
    }

    /**
     * Stays STANDARD unless extra parses as JSON with a string "source" key; e.g.
     * {"source":"obituaries"} gives OBITUARIES.
     */
    fun source(): Source {
        var source = Source.STANDARD
        extra?.let { extraString ->
            val extra: JSONObject? = try {
                JSONObject(extraString)
            } catch (e: Exception) {
                null
            }
            if (extra != null && extra.has("source")) {
                val sourceString = extra["source"]
                if (sourceString is String) {
                    source = Source.from(sourceString)
                }
            }
        }
        return source
    }

    /**
     * A null or blank url is replaced by a site link built from slug.
     */
    fun shareUrl(): String? = if (url.isNullOrBlank()) {
        "https://www.gallaro.com/${slug}"
    } else {
        url
    }

    fun isExternal(): Boolean {
        val hasExternalUrl = !url.isNullOrEmpty()
        // Obituary sections never count as external, even with a url.
        return hasExternalUrl && this.source() != Source.OBITUARIES
    }

    /**
     * Obituary sections send the enum name instead of their own slug.
     */
    fun slugForApi(): String? = when (this.source()) {
        Source.OBITUARIES -> Source.OBITUARIES.name
        else -> this.slug
    }

    fun slugForQueue(queue: String): String? {
        // get a named slug from extras
        var slug = this.slug
        extra?.let { extraString ->
            val extra: JSONObject? =
                    try {
                        JSONObject(extraString)
                    } catch (e: Exception) {
                        null
                    }

            // Only a string value under the queue key overrides slug; e.g. extra {"ios":"news"}
            // with queue "ios" gives "news".
            if (extra != null && extra.has(queue)) {
                val platformSpecificSlug = extra[queue]
                if (platformSpecificSlug is String) {
                    slug = platformSpecificSlug
                }
            }
        }
        return slug
    }

    enum class Source {
        STANDARD,
        OBITUARIES;

        companion object {
            /**
             * Uppercases the input to match enum names, so "obituaries" maps to OBITUARIES; null
             * or unknown input gives STANDARD.
             */
            fun from(source: String?): Source =
                    values().firstOrNull { it.name == source?.uppercase() } ?: STANDARD
        }
    }
}
