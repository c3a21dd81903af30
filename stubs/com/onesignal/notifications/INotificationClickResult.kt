// Stand-in for com.onesignal.notifications.INotificationClickResult of the OneSignal Android
// SDK 5.x (com.onesignal:OneSignal).
package com.onesignal.notifications

interface INotificationClickResult {
    /** The id of the action button that was clicked, or null when the body was clicked. */
    val actionId: String?

    /** The URL opened by the click, or null when there is none. */
    val url: String?
}
