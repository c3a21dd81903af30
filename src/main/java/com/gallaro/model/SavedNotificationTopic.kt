/*
 * Holds one notification topic by slug; name, description, enabled and user-set flags stay
 * mutable.
 */
package com.gallaro.model

data class SavedNotificationTopic(
        val notificationTopicSlug: String,
        var name: String?,
        var description: String?,
        var enabled: Boolean,
        var setByUser: Boolean,
        val hidden: Boolean
)
