/*
 * Orders notifications newest first by creation time; Kotlin's compareValues ranks a null time
 * below any other, so swapping its arguments sends notifications without a time last.
 */
package app.notifications;

import com.gallaro.model.Notification;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ClearedDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Notification) second).getCreatedAt(), ((Notification) first).getCreatedAt());
    }
}
