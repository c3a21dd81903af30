package app.notifications;

import ms.t_2;

import wq.g_2;

/**
 * Prints a line when the remote topics request is subscribed; no other effect.
 */
public final class LogSubscribeAction implements g_2 {
    public static final LogSubscribeAction INSTANCE = new LogSubscribeAction();

    public final void log(uq.c_2 it) {
        t_2.f(it, "it");
        System.out.println((Object) "[topics] subscribing remote");
    }

    @Override // wq.g_2
    public void accept(Object obj) {
        log((uq.c_2) obj);
    }
}
