/*
 * Receives each incoming OneSignal notification and only reads it. It neither changes the
 * notification nor prevents its display, so it is shown in the default way.
 */
package com.gallaro.app;

import androidx.annotation.Keep;

import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

@Keep
public final class NotificationServiceExtension implements INotificationServiceExtension {
    @Override
    public void onNotificationReceived(INotificationReceivedEvent event) {
        event.getNotification();
    }
}
