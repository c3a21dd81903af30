/*
 * The same non-empty test, applied to the loadTopics query in loadTopicsAndNotifications when
 * hidden topics are not shown, so an empty result is dropped.
 */
package app.notifications;

import java.util.List;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class SavedTopicsNonEmpty implements Predicate {
    public static final SavedTopicsNonEmpty INSTANCE = new SavedTopicsNonEmpty();

    public final boolean isNotEmpty(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }

    @Override // Predicate
    public boolean test(Object obj) {
        return isNotEmpty((List) obj);
    }
}
