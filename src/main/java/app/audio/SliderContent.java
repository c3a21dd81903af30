/*
 * Draws the full player's slider track for a given slider state by calling t0_2.a.b. Its colours
 * come from t0_2.a.f: R.color.primaryAccent fills the first two slots, and the fourth is built by
 * x1_2.m from x1_2.b.c() and 0.3f.
 */
package app.audio;

import com.gallaro.android.R;

import ms.t_2;

import o1.x1_2;

import s0.t0_2;
import s0.v0_2;

import wr.e0_2;

import z2.i_2;

public final class SliderContent implements ls.q_2 {
    public static final SliderContent INSTANCE = new SliderContent();

    public SliderContent() {
    }

    @Override
    public Object i(Object obj, Object obj2, Object obj3) {
        invoke((v0_2) obj, (v0.n_2) obj2, ((Number) obj3).intValue());
        return e0_2.a;
    }

    public final void invoke(v0_2 sliderState, v0.n_2 $composer, int $changed) {
        t_2.f(sliderState, "sliderState");
        // If neither bit 2 nor 4 of $changed is set, it is filled in here: bit 8 chooses whether
        // $composer.S or $composer.A tests sliderState, and a true result adds 4, a false one adds
        // 2.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.S(sliderState) : $composer.A(sliderState)) ? 4 : 2;
        }
        // Skips only when $changed & 19 equals 18; a fresh $changed of 0 becomes 2 or 4 above, and
        // neither matches 18, so the track is drawn.
        if ((($changed & 19) ^ 18) == 0 && $composer.i()) {
            $composer.I();
            return;
        }
        if (v0.q_2.H()) {
            v0.q_2.Q(-536530059, $changed, -1, "com.gallaro.feature.audio.ComposableSingletons$FullPlayerViewKt.lambda-2.<anonymous> (FullPlayerView.kt:310)");
        }
        t0_2 sliderDefaults = t0_2.a;
        // Only bits 2, 4 and 8 of the incoming flags ($changed & 14) are passed on, combined with
        // the fixed constant and v0_2.q.
        sliderDefaults.b(sliderState, null, true, sliderDefaults.f(k2.b_2.a(R.color.primaryAccent, $composer, 6), k2.b_2.a(R.color.primaryAccent, $composer, 6), 0L, x1_2.m(x1_2.b.c(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0L, 0L, 0L, 0L, $composer, 3072, 6, 1012), null, null, i_2.m(0), 0.0f, $composer, 0x6186180 | v0_2.q | ($changed & 14), 162);
        if (v0.q_2.H()) {
            v0.q_2.P();
        }
    }
}
