/*
 * Draws the fixed label "Done" through s0.x0_2.b for the lambda that FullPlayerViewSingletons
 * creates under the same number passed to v0.q_2.Q here; i casts the generic three arguments and
 * returns e0_2.a.
 */
package app.audio;

import e0.s0_2;

import ms.t_2;

import s0.x0_2;

import wr.e0_2;

public final class DoneButtonContent implements ls.q_2 {
    public static final DoneButtonContent INSTANCE = new DoneButtonContent();

    public DoneButtonContent() {
    }

    @Override
    public Object i(Object obj, Object obj2, Object obj3) {
        invoke((s0_2) obj, (v0.n_2) obj2, ((Number) obj3).intValue());
        return e0_2.a;
    }

    public final void invoke(s0_2 TextButton, v0.n_2 $composer, int $changed) {
        t_2.f(TextButton, "$this$TextButton");
        // True only when bit 16 of $changed is set and bit 1 is clear: 16 gives (16&17)^16 = 0, so
        // if $composer.i() also holds, I() runs instead of drawing; 17 gives 1 and always draws.
        if ((($changed & 17) ^ 16) == 0 && $composer.i()) {
            $composer.I();
            return;
        }
        if (v0.q_2.H()) {
            v0.q_2.Q(-610973598, $changed, -1, "com.gallaro.feature.audio.ComposableSingletons$FullPlayerViewKt.lambda-3.<anonymous> (FullPlayerView.kt:466)");
        }
        x0_2.b("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (v0.q_2.H()) {
            v0.q_2.P();
        }
    }
}
