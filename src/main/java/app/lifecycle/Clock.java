/*
 * Reports the current time in milliseconds from a globally swappable time source.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;

public final class Clock {
    public static final Clock INSTANCE = new Clock();
    /**
     * Defaults to the system clock; any replacement must return a Number.
     */
    public static Function0 timeSource = CurrentTimeMillisFunction.INSTANCE;

    public final long nowMillis() {
        return ((Number) timeSource.invoke()).longValue();
    }
}
