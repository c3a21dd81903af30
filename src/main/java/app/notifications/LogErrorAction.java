/*
 * Prints the error of the remote topics stream to standard output; as a doOnError callback it does
 * not stop the error from reaching subscribers.
 */
package app.notifications;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LogErrorAction implements Consumer {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public final void log(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String s = "[topics] remote error " + it;
        System.out.println((Object) s);
    }

    @Override // Consumer
    public void accept(Object obj) {
        log((Throwable) obj);
    }
}
