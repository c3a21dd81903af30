package app.data;

import com.gallaro.model.Notification;

import tq.a0_2;
import tq.r_2;

/**
 * DAO for stored notifications.
 */
public interface NotificationDao {
  /**
   * Varargs allow a call with zero notifications; the other methods take one notification or id.
   */
  void insertNotifications(Notification... notifications);

  a0_2 insertNotification(Notification notification);

  a0_2 loadAllNotifications();

  r_2 observeAllNotifications();

  r_2 observeNotification(String id);

  r_2 observeUnreadNotifications();

  Notification getNotification(String id);
}
