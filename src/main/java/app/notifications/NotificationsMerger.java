/*
 * Combines the cached notifications with the freshly fetched ones into one success result.
 * Notifications that repeat an id are dropped, cleared ones are removed, and the rest are sorted
 * newest first.
 */
package app.notifications;

import com.gallaro.model.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsMerger implements Function {
    public final List cachedNotifications;
    public final boolean fromCache;

    public NotificationsMerger(List list, boolean fromCache) {
        this.cachedNotifications = list;
        this.fromCache = fromCache;
    }

    public final NotificationsResult merge(List remoteNotifs) {
        Intrinsics.checkNotNullParameter(remoteNotifs, "remoteNotifs");
        // union keeps the cached entries first, so when both lists hold a notification with the
        // same id, the cached object is the one kept below. Example: cached [A with id 1] and
        // remote [A' with id 1, B with id 2] yield A and B.
        Iterable combined = (Iterable) CollectionsKt.union((Iterable) this.cachedNotifications, (Iterable) remoteNotifs);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : combined) {
            if (hashSet.add(((Notification) obj).getId())) {
                arrayList.add(obj);
            }
        }
        Collection arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (!((Notification) obj2).getCleared()) {
                arrayList2.add(obj2);
            }
        }
        // Sorting comes last, so the first-seen rule above decides between duplicates, not their
        // dates.
        List sorted = CollectionsKt.sortedWith(arrayList2, new ClearedDateComparator());
        return new NotificationsResult(sorted, this.fromCache);
    }

    @Override // Function
    public Object apply(Object obj) {
        return merge((List) obj);
    }
}
