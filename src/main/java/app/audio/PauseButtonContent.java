/*
 * Small play/pause icon for the inline article audio view, used by ArticleAudioViewSingletons.
 * While isPlaying it shows the q0.b_2.a icon with description "Pause"; otherwise it shows the
 * q0.c_2.a icon with "Play". The icon is drawn at size 18 in R.color.textDarkPrimary.
 */
package app.audio;

import androidx.compose.ui.d_2;

import com.gallaro.android.R;

import ls.r_2;

import ms.t_2;

import s0.w_2;

import wr.e0_2;

import z2.i_2;

public final class PauseButtonContent implements r_2 {
    public static final PauseButtonContent INSTANCE = new PauseButtonContent();

    public PauseButtonContent() {
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((z.b_2) obj, ((Boolean) obj2).booleanValue(), (v0.n_2) obj3, ((Number) obj4).intValue());
        return e0_2.a;
    }

    public final void invoke(z.b_2 AnimatedContent, boolean isPlaying, v0.n_2 $composer, int $changed) {
        t_2.f(AnimatedContent, "$this$AnimatedContent");
        if (v0.q_2.H()) {
            v0.q_2.Q(377586264, $changed, -1, "com.gallaro.feature.audio.ComposableSingletons$ArticleAudioViewKt.lambda-1.<anonymous> (ArticleAudioView.kt:117)");
        }
        // No test on $changed precedes this, so the icon is emitted on every invocation;
        // o0.b_2.a.a() is called inside each branch, though only the chosen one runs.
        w_2.b(isPlaying ? q0.b_2.a(o0.b_2.a.a()) : q0.c_2.a(o0.b_2.a.a()), isPlaying ? "Pause" : "Play",
                androidx.compose.foundation.layout.c_2.l(d_2.a_5, i_2.m(18)), k2.b_2.a(R.color.textDarkPrimary, $composer, 6),
                $composer, 384, 0);
        if (v0.q_2.H()) {
            v0.q_2.P();
        }
    }
}
