// Stand-in for com.onesignal.notifications.INotificationClickListener of the OneSignal Android
// SDK 5.x (com.onesignal:OneSignal).
package com.onesignal.notifications

interface INotificationClickListener {
    /** Called once for each click on a OneSignal notification or one of its action buttons. */
    fun onClick(event: INotificationClickEvent)
}
