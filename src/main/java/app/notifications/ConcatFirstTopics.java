/*
 * Supplies one topic list, taking it from the local stream if that yields one and otherwise from
 * the remote stream. Observable.concat subscribes to the remote stream only after the local one
 * completes without an item, and firstElement ends the whole subscription after the first list.
 */
package app.notifications;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ConcatFirstTopics implements Function {
    public final Flowable localTopics;
    public final Observable remoteTopics;

    public ConcatFirstTopics(Flowable localTopics, Observable remoteTopics) {
        this.localTopics = localTopics;
        this.remoteTopics = remoteTopics;
    }

    /**
     * The Boolean only triggers this step; beyond the null check its value plays no part.
     */
    public final ObservableSource firstTopics(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.concat(this.localTopics.toObservable(), this.remoteTopics).firstElement().toObservable();
    }

    @Override // Function
    public Object apply(Object obj) {
        return firstTopics((Boolean) obj);
    }
}
