package com.gallaro.model

/**
 * A story image. url is the large rendition and thumbnailUrl the small one; width and height are
 * the source dimensions in pixels, or null (or 0) when unknown.
 */
data class Image(
    val id: String,
    val caption: String?,
    val credit: String?,
    val url: String?,
    val thumbnailUrl: String?,
    val width: Int?,
    val height: Int?
) {
    /** The thumbnail under the name of its database column (urlThumb). */
    val urlThumb: String?
        get() = thumbnailUrl

    companion object {
        /**
         * Reads an entry image given as JSON (asset, mainUrl, thumbUrl, width, height, caption);
         * null when it can't be read or has no main URL.
         */
        @JvmStatic
        fun fromJson(json: org.json.JSONObject): Image? = try {
            com.google.gson.Gson().fromJson(json.toString(), com.gallaro.api.model.EntryImage::class.java)?.toImage()
        } catch (e: Exception) {
            null
        }
    }
}
