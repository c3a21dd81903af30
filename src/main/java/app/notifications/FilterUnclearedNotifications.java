package app.notifications;

import com.gallaro.model.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ms.t_2;

public final class FilterUnclearedNotifications implements wq.o_2 {
    public static final FilterUnclearedNotifications INSTANCE = new FilterUnclearedNotifications();

    /**
     * Drops cleared notifications and keeps order. The one-argument result constructor gives
     * success true and fromCache false.
     */
    public final NotificationsResult filterUncleared(List it) {
        t_2.f(it, "it");
        Iterable iterable = (Iterable) it;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!((Notification) obj).getCleared()) {
                arrayList.add(obj);
            }
        }
        return new NotificationsResult(arrayList);
    }

    @Override // wq.o_2
    public Object apply(Object obj) {
        return filterUncleared((List) obj);
    }
}
