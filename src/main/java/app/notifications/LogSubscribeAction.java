/*
 * Prints a line to standard output when the remote topics stream is subscribed; the Disposable it
 * receives is only checked for null.
 */
package app.notifications;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LogSubscribeAction implements Consumer {
    public static final LogSubscribeAction INSTANCE = new LogSubscribeAction();

    public final void log(Disposable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println((Object) "[topics] subscribing remote");
    }

    @Override // Consumer
    public void accept(Object obj) {
        log((Disposable) obj);
    }
}
