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
)
