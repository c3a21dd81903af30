/*
 * Predicate that passes only non-empty lists; it filters the observed topic table in
 * loadTopicsAndNotifications, so an empty table never counts as a local result.
 */
package app.notifications;

import java.util.List;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteTopicsNonEmpty implements Predicate {
    public static final RemoteTopicsNonEmpty INSTANCE = new RemoteTopicsNonEmpty();

    public final boolean isNotEmpty(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }

    @Override // Predicate
    public boolean test(Object obj) {
        return isNotEmpty((List) obj);
    }
}
