// Stand-in for com.onesignal.notifications.INotificationsManager of the OneSignal Android SDK 5.x
// (com.onesignal:OneSignal), reached as OneSignal.Notifications.
package com.onesignal.notifications

interface INotificationsManager {
    /** Whether the app may post notifications now (the system's notification setting). */
    val permission: Boolean

    /**
     * Asks for the notification permission and answers whether it is granted afterwards.
     * With [fallbackToSettings], the real SDK sends a user who denied it before to the settings.
     */
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean

    fun addClickListener(listener: INotificationClickListener)

    fun removeClickListener(listener: INotificationClickListener)
}
