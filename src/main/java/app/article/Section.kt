package app.article

import org.json.JSONObject

/**
 * A news section as the app line stores it in the sections table (SectionDaoImpl binds the
 * columns in this constructor's order) and builds it from the sections API (SectionResponse).
 *
 * id is the key built by [build]; uuid is the backend's id. collections lists the content
 * collections the section's stories come from. rank orders sibling sections. isFilterEnabled is
 * the user's on/off choice for the section, also read and written as [isSelected].
 */
data class Section(
    val id: String,
    val uuid: String?,
    val slug: String?,
    val collections: List<String>?,
    val url: String?,
    val name: String?,
    val extra: String?,
    val parentId: String?,
    val rank: Int,
    var isFilterEnabled: Boolean
) {
    /** The title shown for the section (its name). */
    val title: String?
        get() = name

    /** The queue the section's stories are requested and cached under (its id). */
    val queueName: String
        get() = id

    /** The label shown for the section in lists and logs (its name). */
    val label: String?
        get() = name

    /** The section key (its id, see [build]). */
    val key: String
        get() = id

    /**
     * True when the section is a link out: it has a URL of its own and is not the obituaries
     * section (which stays in the app even with a URL). Shown with the browser icon.
     */
    val isZone: Boolean
        get() = !url.isNullOrEmpty() && type != Type.OBITUARIES

    var isSelected: Boolean
        get() = isFilterEnabled
        set(value) {
            isFilterEnabled = value
        }

    /**
     * Read from the "source" string in the extra JSON: "obituaries" (any case) gives OBITUARIES.
     * Unparseable JSON, a missing key or a non-string value give STANDARD.
     */
    val type: Type
        get() {
            val extraString = extra ?: return Type.STANDARD
            val json = try {
                JSONObject(extraString)
            } catch (e: Exception) {
                return Type.STANDARD
            }
            val source = json.opt("source")
            return if (source is String) Type.from(source) else Type.STANDARD
        }

    /** The child sections shown under this one in the section list; null when none were grouped under it. */
    var subsections: List<Section>? = null

    /** True when the extra JSON marks the section as a tile ("tile": true). */
    val isTile: Boolean
        get() = extraJson()?.optBoolean("tile", false) ?: false

    /**
     * The slug a section's page passes to its story list as the parent section (its own slug, as
     * the page also passes its own uuid and title for the parent).
     */
    val parentSlug: String?
        get() = slug

    /** The collections a section's page passes to its story list as the parent section's (its own). */
    val parentCollections: List<String>?
        get() = collections

    /** The key that the home section's featured/latest/popular subsections take as their parent (its id). */
    val config: String
        get() = id

    /** The section's web path, which the story list tracks and targets ads with. */
    val path: String?
        get() = url?.let { android.net.Uri.parse(it).path } ?: slug?.let { "/$it" }

    /** The header colour the extra JSON gives ("headerColor"), or null. */
    val headerColor: String?
        get() = extraJson()?.optString("headerColor")?.takeIf { it.isNotEmpty() }

    /** The extra JSON, or null when there is none or it does not parse. */
    private fun extraJson(): JSONObject? = extra?.let {
        try {
            JSONObject(it)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The slug of the subsection [key] ("featured", "latest", "popular") from the extra JSON
     * (the [key] field), or null.
     */
    fun getSubsectionName(key: String): String? = extraJson()?.optString(key)?.takeIf { it.isNotEmpty() }

    /** The uuid of the subsection [key] from the extra JSON ("<key>Uuid"), or null. */
    fun getSubsectionUrl(key: String): String? = extraJson()?.optString(key + "Uuid")?.takeIf { it.isNotEmpty() }

    /** The collections of the subsection [key] from the extra JSON ("<key>Collections"), or null. */
    fun getSubsectionStories(key: String): List<String>? = extraJson()?.optJSONArray(key + "Collections")?.let { array ->
        (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }
    }

    enum class Type {
        STANDARD,
        OBITUARIES;

        companion object {
            /** Case-insensitive name match; null or unknown values fall back to STANDARD. */
            @JvmStatic
            fun from(source: String?): Type = values().firstOrNull { it.name == source?.uppercase() } ?: STANDARD
        }
    }

    companion object {
        /**
         * The section key: the slug when it is set, else the collections joined with ",", else
         * the url, else the empty string.
         */
        @JvmStatic
        fun build(slug: String?, collections: List<String>?, url: String?): String = when {
            !slug.isNullOrEmpty() -> slug
            !collections.isNullOrEmpty() -> collections.joinToString(",")
            !url.isNullOrEmpty() -> url
            else -> ""
        }

        /**
         * Section titles the story screen's toolbar doesn't show: the advertisement and sponsored
         * (BrandView) sections, matched as com.gallaro.model.Section.isAd matches them.
         */
        @JvmStatic
        fun isHiddenTitle(title: String?): Boolean = com.gallaro.model.Section.isAd(title)
    }
}
