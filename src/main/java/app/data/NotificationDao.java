/*
 * Declares notification storage with a blocking insert and lookup, RxJava Single results for
 * update and full load, and Observable streams for watching notifications.
 */
package app.data;

import com.gallaro.model.Notification;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

/**
 * DAO for stored notifications.
 */
public interface NotificationDao {
  void insertNotifications(Notification... notifications);

  Single updateNotification(Notification notification);

  Single loadAllNotifications();

  Observable observeAllNotifications();

  Observable observeNotification(String id);

  Observable observeUnreadNotifications();

  Notification getNotification(String id);
}
