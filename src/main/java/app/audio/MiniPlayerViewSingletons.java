/*
 * Holds the one mini player pause-button lambda, created once at class load from
 * MiniPlayerPauseButtonContent with the number that class also passes to v0.q_2.Q.
 */
package app.audio;

import ls.r_2;

public final class MiniPlayerViewSingletons {
    public static final MiniPlayerViewSingletons INSTANCE = new MiniPlayerViewSingletons();
    public static r_2 pauseButtonContent = d1.c_2.b(-975134801, false, MiniPlayerPauseButtonContent.INSTANCE);

    public final r_2 getPauseButtonContent() {
        return pauseButtonContent;
    }
}
