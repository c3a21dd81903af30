package app.notifications;

/**
 * The one-argument constructor sets success true, with error null and fromCache false; the others
 * adjust fields after it.
 */
public final class NotificationsResult {
    public final Object data;
    public String error;
    public boolean fromCache;
    public boolean success;

    public NotificationsResult(Object data) {
        this.data = data;
        this.success = true;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public NotificationsResult(boolean success, String error, Object data, boolean fromCache) {
        this(data);
        this.success = success;
        this.error = error;
        this.fromCache = fromCache;
    }

    public NotificationsResult(Object data, boolean fromCache) {
        this(data);
        this.fromCache = fromCache;
    }

    public final Object getData() {
        return this.data;
    }

    /**
     * Mask bit 8 forces fromCache to false; the other arguments pass through unchanged.
     */
    public NotificationsResult(boolean success, String error, Object data, boolean fromCache, int mask, ms.k_2 marker) {
        this(success, error, data, (mask & 8) != 0 ? false : fromCache);
    }
}
