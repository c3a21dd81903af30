/*
 * Declares the five views shared by notification rows, plus the three values a row needs: the list
 * item, its position and the NotificationsViewModel. The subclass passes the views to the
 * constructor. It also implements the setters, each storing its value and scheduling the matching
 * update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.story.NotificationsViewModel;

public abstract class NotificationItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton dismissButton;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    /**
     * Public fields; assigning them directly skips the dirty flags that the setters set.
     */
    public NotificationsViewModel.NotificationListViewItem notificationItem;
    public NotificationsViewModel notification;

    public NotificationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.ImageButton dismissButton, com.facebook.drawee.view.SimpleDraweeView imageView,
                                       TextView dateText, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.imageView = imageView;
        this.dateText = dateText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setNotificationItem(@Nullable NotificationsViewModel.NotificationListViewItem notificationItem);

    public abstract void setPosition(int position);

    public abstract void setNotification(@Nullable NotificationsViewModel notification);

    /**
     * Row index handed to the model when dismissing; it stays 0 until setPosition runs.
     */
    public int position;
}
