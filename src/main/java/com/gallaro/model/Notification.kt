/*
 * Holds one notification parsed from JSON by Gson, with snake_case keys mapped through
 * @SerializedName. Cursor and the cleared, old and read flags are mutable, so callers can update
 * them on an existing instance.
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class Notification(
        val id: String,
        val title: String?,
        val message: String?,
        val url: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("created_at")
        val createdAt: Date?,
        var cursor: String? = null,
        var cleared: Boolean = false,
        var old: Boolean = false,
        var read: Boolean = false
) {
    /**
     * Null and empty titles both count as missing, so a title of "" returns false.
     */
    fun hasTitle(): Boolean {
        return !title.isNullOrEmpty()
    }
}
