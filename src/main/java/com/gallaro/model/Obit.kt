/*
 * Holds one obituary record parsed from JSON and converts it into a Story so it can be listed like
 * an article. toStory builds a story only when the record has an id and a name, and derives the
 * story's id, date and image from the record's fields.
 */
package com.gallaro.model

import androidx.annotation.Keep
import app.article.Story
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class Obit(
        val id: Int?,
        @SerializedName("obit_id")
        val obitId: String?,
        val published: String?,
        @SerializedName("birth_death_years")
        val birthDeathYears: String?,
        val url: String?,
        var name: String? = null,
        @SerializedName("family_name")
        var familyName: String? = null,
        @SerializedName("has_photo")
        var hasPhoto: Boolean = false,
        @SerializedName("img_url")
        var imgUrl: String? = null,
        var text: String? = null,
        var location: String? = null
) {
    /**
     * A non-empty published string that doesn't match the date pattern makes parse throw
     * ParseException, and callers must handle it.
     */
    @Throws(ParseException::class)
    fun toStory(): Story? {
        return if (id != null && !name.isNullOrEmpty()) {
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)
            // A null or empty published value falls back to the current time instead of failing.
            val publishedDate = if (!published.isNullOrEmpty()) df.parse(published!!) else Date()
            // The same URL fills both URL slots of Image, and the image id matches the story id,
            // e.g. obit_42.
            val image = if (!imgUrl.isNullOrEmpty()) Image("obit_$id", "", null, imgUrl, imgUrl, null, null) else null
            // For id 42, both the story id and the later key are obit_42; the section is fixed to
            // obituaries, and an image, if present, is also passed as a one-item list.
            Story(
                    "obit_$id",
                    name,
                    "OBIT_LEGACY",
                    null,
                    null,
                    null,
                    null,
                    publishedDate,
                    null,
                    null,
                    url,
                    null,
                    null,
                    null,
                    birthDeathYears,
                    image,
                    null,
                    null,
                    "obituaries",
                    "Obituaries",
                    text,
                    null,
                    null,
                    image?.let { listOf(it) },
                    null,
                    null,
                    null,
                    null,
                    false,
                    "obit_$id",
                    cachedDate = Date()
            )
        } else {
            // Records without an id or with an empty name give null instead of a story.
            null
        }
    }
}
