// Stand-in for com.onesignal.notifications.INotification of the OneSignal Android SDK 5.x
// (com.onesignal:OneSignal): the members the app reads from a received or clicked notification.
package com.onesignal.notifications

import org.json.JSONObject

interface INotification {
    /** The OneSignal id of the notification. */
    val notificationId: String

    /** The URL to open when the notification is clicked, or null when it has none. */
    val launchURL: String?

    /** The custom key/value data sent with the notification, or null when it has none. */
    val additionalData: JSONObject?
}
