package app.notifications;

import com.gallaro.model.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import ms.t_2;

import xr.d0_2;

/**
 * Combines cached and remote notifications, keeps uncleared ones and orders them by creation time
 * in reverse.
 */
public final class NotificationsMerger implements wq.o_2 {
    public final List cachedNotifications;
    public final boolean fromCache;

    public NotificationsMerger(List list, boolean fromCache) {
        this.cachedNotifications = list;
        this.fromCache = fromCache;
    }

    public final NotificationsResult merge(List remoteNotifs) {
        t_2.f(remoteNotifs, "remoteNotifs");
        Iterable combined = (Iterable) d0_2.R0((Iterable) this.cachedNotifications, (Iterable) remoteNotifs);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : combined) {
            // For a repeated id, whichever copy comes first in the combined list is kept.
            if (hashSet.add(((Notification) obj).getId())) {
                arrayList.add(obj);
            }
        }
        Collection arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // Filtering after de-duplication means the kept copy's cleared flag decides.
            if (!((Notification) obj2).getCleared()) {
                arrayList2.add(obj2);
            }
        }
        List sorted = d0_2.E0(arrayList2, new ClearedDateComparator());
        return new NotificationsResult(sorted, this.fromCache);
    }

    @Override // wq.o_2
    public Object apply(Object obj) {
        return merge((List) obj);
    }
}
