/*
 * Large play/pause icon of the full player, used by FullPlayerViewSingletons. It picks icons and
 * descriptions the same way as PauseButtonContent, but at size 32.
 */
package app.audio;

import androidx.compose.ui.d_2;

import com.gallaro.android.R;

import ls.r_2;

import ms.t_2;

import s0.w_2;

import wr.e0_2;

import z2.i_2;

public final class PlayPauseContent implements r_2 {
    public static final PlayPauseContent INSTANCE = new PlayPauseContent();

    public PlayPauseContent() {
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the flag and change bits from the generic four-argument call; a value of the
        // wrong type fails the cast.
        invoke((z.b_2) obj, ((Boolean) obj2).booleanValue(), (v0.n_2) obj3, ((Number) obj4).intValue());
        return e0_2.a;
    }

    public final void invoke(z.b_2 AnimatedContent, boolean isPlaying, v0.n_2 $composer, int $changed) {
        t_2.f(AnimatedContent, "$this$AnimatedContent");
        if (v0.q_2.H()) {
            v0.q_2.Q(-1831328961, $changed, -1, "com.gallaro.feature.audio.ComposableSingletons$FullPlayerViewKt.lambda-1.<anonymous> (FullPlayerView.kt:200)");
        }
        // Fetched once and shared by both branches; true selects the q0.b_2.a icon and "Pause",
        // false the q0.c_2.a icon and "Play". $changed is never tested, so every call draws.
        o0.b_2.a_2 icons = o0.b_2.a.a();
        w_2.b(isPlaying ? q0.b_2.a(icons) : q0.c_2.a(icons), isPlaying ? "Pause" : "Play",
                androidx.compose.foundation.layout.c_2.l(d_2.a_5, i_2.m(32)), k2.b_2.a(R.color.textDarkPrimary, $composer, 6),
                $composer, 384, 0);
        if (v0.q_2.H()) {
            v0.q_2.P();
        }
    }
}
