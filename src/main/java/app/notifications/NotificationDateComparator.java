package app.notifications;

import com.gallaro.model.Notification;

import java.util.Comparator;

public final class NotificationDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Passes second-then-first, reversing the order zr.b_2.d gives for creation times.
        return zr.b_2.d(((Notification) second).getCreatedAt(), ((Notification) first).getCreatedAt());
    }
}
