/*
 * Turns a stream error into a failed NotificationsResult, so onErrorReturn ends the stream with
 * this item instead of an error.
 */
package app.notifications;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultMapper implements Function {
    public final boolean fromCache;

    public ErrorResultMapper(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public final NotificationsResult toResult(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The error text is the throwable's toString, the data an empty list, and fromCache is
        // carried through unchanged.
        return new NotificationsResult(false, it.toString(), CollectionsKt.emptyList(), this.fromCache);
    }

    @Override // Function
    public Object apply(Object obj) {
        return toResult((Throwable) obj);
    }
}
