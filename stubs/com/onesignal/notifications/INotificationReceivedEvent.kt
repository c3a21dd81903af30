// Stand-in for com.onesignal.notifications.INotificationReceivedEvent of the OneSignal Android
// SDK 5.x (com.onesignal:OneSignal).
package com.onesignal.notifications

interface INotificationReceivedEvent {
    /** The notification that arrived. */
    val notification: INotification

    /** Keeps the SDK from displaying the notification. */
    fun preventDefault()
}
