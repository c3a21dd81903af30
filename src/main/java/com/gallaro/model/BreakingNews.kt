package com.gallaro.model

import androidx.annotation.Keep

import tc.b_2

/**
 * Data class to hold Breaking News model.
 */
@Keep
data class BreakingNews(val id: String, val headline: String?,
                        @b_2("link_text")
                        val linkText: String?,
                        val summary: String?,
                        @b_2("url")
                        val relativeUrl: String?,
                        val label: String?,
                        @b_2("color")
                        val colorType: String?) {
    var active = true

    /**
     * The match is exact and case-sensitive, and a null colorType makes both isBlue and isGreen
     * false.
     */
    fun isBlue() = colorType == "Blue"

    fun isGreen() = colorType == "Green"

    /**
     * A null relativeUrl gives the literal text "null" after the host, because string templates
     * print null that way.
     */
    fun url(): String = "https://www.newsroom.example$relativeUrl"
}
