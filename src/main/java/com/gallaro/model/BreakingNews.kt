/*
 * Holds one breaking-news item parsed by Moshi, with the JSON keys link_text, url and color mapped
 * to renamed properties, plus a mutable active flag and helpers that test the color.
 */
package com.gallaro.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Data class to hold Breaking News model.
 */
@Keep
data class BreakingNews(val id: String, val headline: String?,
                        @Json(name = "link_text")
                        val linkText: String?,
                        val summary: String?,
                        @Json(name = "url")
                        val relativeUrl: String?,
                        val label: String?,
                        @Json(name = "color")
                        val colorType: String?) {
    var active = true

    /**
     * Matching is exact and case-sensitive, so a colorType of "blue" or null makes both isBlue and
     * isGreen false.
     */
    fun isBlue() = colorType == "Blue"

    fun isGreen() = colorType == "Green"

    fun url(): String = "https://www.newsroom.example$relativeUrl"
}
