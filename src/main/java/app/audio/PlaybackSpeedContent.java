/*
 * Draws the fixed full player label "Playback Speed" through s0.x0_2.b; the two-argument invoke
 * casts its inputs and returns e0_2.a.
 */
package app.audio;

import s0.x0_2;

import wr.e0_2;

public final class PlaybackSpeedContent implements ls.p_2 {
    public static final PlaybackSpeedContent INSTANCE = new PlaybackSpeedContent();

    public PlaybackSpeedContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((v0.n_2) obj, ((Number) obj2).intValue());
        return e0_2.a;
    }

    public final void invoke(v0.n_2 $composer, int $changed) {
        // Draws unless the low two bits of $changed equal 2 and $composer.i() is true: $changed 2
        // with i() true reaches only $composer.I(), while 0 or 3 always draws.
        if (($changed & 3) != 2 || !$composer.i()) {
            if (v0.q_2.H()) {
                v0.q_2.Q(-1076017943, $changed, -1, "com.gallaro.feature.audio.ComposableSingletons$FullPlayerViewKt.lambda-4.<anonymous> (FullPlayerView.kt:442)");
            }
            x0_2.b("Playback Speed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            // Both paths after drawing return, so $composer.I() below runs only on the skip path.
            if (v0.q_2.H()) {
                v0.q_2.P();
                return;
            }
            return;
        }
        $composer.I();
    }
}
