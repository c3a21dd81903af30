package app.rx;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers the network layer hands to Retrofit's call adapters.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    /** Network calls subscribe on the I/O pool, off the main thread. */
    public static Scheduler getBackground() {
        return Schedulers.io();
    }
}
