package app.notifications;

import com.gallaro.model.Notification;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NotificationDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Passes second-then-first, reversing the order ComparisonsKt.compareValues gives for creation times.
        return ComparisonsKt.compareValues(((Notification) second).getCreatedAt(), ((Notification) first).getCreatedAt());
    }
}
