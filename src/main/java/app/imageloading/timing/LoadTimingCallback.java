package app.imageloading.timing;

/**
 * Told the time, in milliseconds, from an image request's submit to its final image (LoadTimingListener).
 */
public interface LoadTimingCallback {
    void onLoaded(long millis);
}
