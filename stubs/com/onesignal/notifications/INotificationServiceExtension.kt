// Stand-in for com.onesignal.notifications.INotificationServiceExtension of the OneSignal Android
// SDK 5.x (com.onesignal:OneSignal). The real SDK finds the implementation through the manifest
// meta-data "com.onesignal.NotificationServiceExtension"; this stand-in is handed one through
// OneSignal.Notifications (see INotificationsManager.simulateNotificationReceived).
package com.onesignal.notifications

interface INotificationServiceExtension {
    /** Called for each notification that arrives, before it is displayed. */
    fun onNotificationReceived(event: INotificationReceivedEvent)
}
