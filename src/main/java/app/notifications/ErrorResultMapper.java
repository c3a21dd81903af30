package app.notifications;

import ms.t_2;

public final class ErrorResultMapper implements wq.o_2 {
    public final boolean fromCache;

    public ErrorResultMapper(boolean fromCache) {
        this.fromCache = fromCache;
    }

    /**
     * A failure keeps the error text and the fromCache flag, with empty data.
     */
    public final NotificationsResult toResult(Throwable it) {
        t_2.f(it, "it");
        return new NotificationsResult(false, it.toString(), xr.t_2.k(), this.fromCache);
    }

    @Override // wq.o_2
    public Object apply(Object obj) {
        return toResult((Throwable) obj);
    }
}
