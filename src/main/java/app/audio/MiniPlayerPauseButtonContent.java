/*
 * Draws the mini player's play/pause icon inside the lambda MiniPlayerViewSingletons creates. e
 * unboxes the target isPlaying flag and the change bits. invoke then shows the q0.b_2.a icon with
 * description "Pause" while playing, and the q0.c_2.a icon with "Play" otherwise, at size 24 in
 * R.color.textLightPrimary.
 */
package app.audio;

import androidx.compose.ui.d_2;

import com.gallaro.android.R;

import ls.r_2;

import ms.t_2;

import s0.w_2;

import wr.e0_2;

import z2.i_2;

public final class MiniPlayerPauseButtonContent implements r_2 {
    public static final MiniPlayerPauseButtonContent INSTANCE = new MiniPlayerPauseButtonContent();

    public MiniPlayerPauseButtonContent() {
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        // A non-Boolean second argument or non-Number fourth argument fails these casts.
        invoke((z.b_2) obj, ((Boolean) obj2).booleanValue(), (v0.n_2) obj3, ((Number) obj4).intValue());
        return e0_2.a;
    }

    public final void invoke(z.b_2 AnimatedContent, boolean isPlaying, v0.n_2 $composer, int $changed) {
        t_2.f(AnimatedContent, "$this$AnimatedContent");
        if (v0.q_2.H()) {
            v0.q_2.Q(-975134801, $changed, -1, "com.gallaro.feature.audio.ComposableSingletons$MiniPlayerViewKt.lambda-1.<anonymous> (MiniPlayerView.kt:203)");
        }
        // $changed is never tested, so the icon is emitted on every call; the set from
        // o0.b_2.a.a() is fetched once and shared by both branches.
        o0.b_2.a_2 icons = o0.b_2.a.a();
        w_2.b(isPlaying ? q0.b_2.a(icons) : q0.c_2.a(icons), isPlaying ? "Pause" : "Play",
                androidx.compose.foundation.layout.c_2.l(d_2.a_5, i_2.m(24)), k2.b_2.a(R.color.textLightPrimary, $composer, 6),
                $composer, 384, 0);
        if (v0.q_2.H()) {
            v0.q_2.P();
        }
    }
}
