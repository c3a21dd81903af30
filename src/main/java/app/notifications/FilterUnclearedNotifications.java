/*
 * Keeps only notifications whose cleared flag is false, in their original order, and wraps them in
 * a success result whose fromCache flag stays false; one shared instance serves every call.
 */
package app.notifications;

import com.gallaro.model.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FilterUnclearedNotifications implements Function {
    public static final FilterUnclearedNotifications INSTANCE = new FilterUnclearedNotifications();

    public final NotificationsResult filterUncleared(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable iterable = (Iterable) it;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!((Notification) obj).getCleared()) {
                arrayList.add(obj);
            }
        }
        // The one-argument constructor marks the result successful and leaves the error null.
        return new NotificationsResult(arrayList);
    }

    @Override // Function
    public Object apply(Object obj) {
        return filterUncleared((List) obj);
    }
}
