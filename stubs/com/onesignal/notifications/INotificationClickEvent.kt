// Stand-in for com.onesignal.notifications.INotificationClickEvent of the OneSignal Android
// SDK 5.x (com.onesignal:OneSignal).
package com.onesignal.notifications

interface INotificationClickEvent {
    /** The notification that was clicked. */
    val notification: INotification

    /** What was clicked: the action button id, if any, and the URL. */
    val result: INotificationClickResult
}
