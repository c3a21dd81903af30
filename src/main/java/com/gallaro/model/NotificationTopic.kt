/*
 * Describes a notification topic parsed from JSON: its slug, display text, selection and
 * visibility flags, optional sort order and any notifications listed under push_notifications.
 */
package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The notifications list may be null, as the six-argument constructor leaves it, so readers must
 * check for null.
 */
@Keep
data class NotificationTopic(
        val slug: String,
        val name: String?,
        val description: String?,
        @SerializedName("default_selected")
        val defaultSelected: Boolean,
        val hidden: Boolean,
        val sort: Int?,
        @SerializedName("push_notifications")
        val notifications: List<Notification>?
) {
    // Topic without any push notifications attached
    constructor(
            slug: String,
            name: String?,
            description: String?,
            defaultSelected: Boolean,
            hidden: Boolean,
            sort: Int?
    ) : this(slug, name, description, defaultSelected, hidden, sort, null)
}
