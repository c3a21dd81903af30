/*
 * Generic result holder for notification loads. It carries the data, whether the load succeeded,
 * an error text and whether the result is flagged as coming from the cache.
 */
package app.notifications;

public final class NotificationsResult<T> {
    public final T data;
    public String error;
    public boolean fromCache;
    public boolean success;

    /**
     * Every other constructor chains here, so data is always set and success starts true before
     * any override.
     */
    public NotificationsResult(T data) {
        this.data = data;
        this.success = true;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public NotificationsResult(boolean success, String error, T data, boolean fromCache) {
        this(data);
        this.success = success;
        this.error = error;
        this.fromCache = fromCache;
    }

    public NotificationsResult(T data, boolean fromCache) {
        this(data);
        this.fromCache = fromCache;
    }

    public final T getData() {
        return this.data;
    }

    public NotificationsResult(boolean success, String error, T data, boolean fromCache, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 8 of the mask forces fromCache to false whatever was passed; this constructor looks
        // at no other bit.
        this(success, error, data, (mask & 8) != 0 ? false : fromCache);
    }

    /**
     * fromCache left at its default, false.
     */
    public NotificationsResult(boolean success, String error, T data) {
        this(success, error, data, false);
    }

    /** The error text under the name the story callers read. */
    public final String getMessage() {
        return this.error;
    }
}
