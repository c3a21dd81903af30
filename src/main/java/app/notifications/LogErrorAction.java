package app.notifications;

import ms.t_2;

import wq.g_2;

/**
 * Prints the remote error; the error still reaches the subscriber.
 */
public final class LogErrorAction implements g_2 {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public final void log(Throwable it) {
        t_2.f(it, "it");
        String s = "[topics] remote error " + it;
        System.out.println((Object) s);
    }

    @Override // wq.g_2
    public void accept(Object obj) {
        log((Throwable) obj);
    }
}
