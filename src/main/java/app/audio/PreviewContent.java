/*
 * Preview of the article audio view. It builds an AudioManager over a new ArticleAudioViewModel,
 * LocalBookmarkDao and ArcServiceImpl. It then lays out a column with 16 padding and 16 spacing
 * and calls ArticleAudioView.Content twice. The first call gets a short-titled track; the second
 * gets a long-titled track that is also passed to setTrack. The layout steps run between
 * $composer.F() and $composer.s() in a fixed order.
 */
package app.audio;

import android.content.Context;

import androidx.compose.ui.d_2;

import app.api.ArcServiceImpl;
import app.data.local.LocalBookmarkDao;

import com.gallaro.feature.audio.AudioManager;

import d2.a0_2;

import f2.g_2;

import ms.t_2;

import v0.j4_2;
import v0.z_2;

import wr.e0_2;

import z2.i_2;

public final class PreviewContent implements ls.p_2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    public PreviewContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((v0.n_2) obj, ((Number) obj2).intValue());
        return e0_2.a;
    }

    public final void invoke(v0.n_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.I();
            return;
        }
        if (v0.q_2.H()) {
            v0.q_2.Q(-1535357394, $changed, -1, "com.gallaro.feature.audio.ComposableSingletons$ArticleAudioViewKt.lambda-2.<anonymous> (ArticleAudioView.kt:234)");
        }
        // Dependencies are built by hand rather than through ArticleAudioViewModelFactory, and all
        // of them are created again each time invoke runs; the Context is read from $composer.
        AudioManager audioManager = new AudioManager(new ArticleAudioViewModel(new LocalBookmarkDao(),
                new AudioFeedbackRepository(new ArcServiceImpl())), (Context) $composer.e(g2.q0_2.g()));
        d_2.a_2 companion = d_2.a_5;
        // One value sets both the outer padding given to b_2.i and the gap given to e0.c_2.a.n.
        float spacing = 16;
        d_2 modifier = androidx.compose.foundation.layout.b_2.i(companion, i_2.m(spacing));
        a0_2 measurePolicy = e0.k_2.a(e0.c_2.a.n(i_2.m(spacing)), h1.b_2.a.j(), $composer, 6);
        int compoundKeyHash = v0.k_2.a($composer, 0);
        z_2 localMap = $composer.o();
        d_2 materializedModifier = androidx.compose.ui.c_2.e($composer, modifier);
        g_2.a_2 node = g_2.w;
        ls.a_2 factory = node.a();
        if (!($composer.j() instanceof v0.g_2)) {
            v0.k_2.b();
        }
        $composer.F();
        if ($composer.f()) {
            $composer.J(factory);
        } else {
            $composer.p();
        }
        v0.n_2 updater = j4_2.a($composer);
        j4_2.b(updater, measurePolicy, node.c());
        j4_2.b(updater, localMap, node.e());
        ls.p_2 setCompositeKeyHash = node.b();
        // The key hash is written only when updater.f() is true or the value from y() differs, so
        // an unchanged hash does not trigger Q again.
        if (updater.f() || !t_2.a(updater.y(), compoundKeyHash)) {
            updater.q(compoundKeyHash);
            updater.Q(compoundKeyHash, setCompositeKeyHash);
        }
        j4_2.b(updater, materializedModifier, node.d());
        e0.o_2 columnScope = e0.o_2.a;
        // Mask 232 gives imageUrl, currentTime, isPlaying and feedback their defaults; this track
        // is never passed to setTrack.
        ArticleAudioView.Content(new AudioTrack("1", "testurl", "Sample Article Audio", null, 10000L, 0L, false, null, 232, null),
                audioManager, null, null, null, null, $composer, 0, 60);
        AudioTrack previewTrack = new AudioTrack("preview", "", "Trump says more troops will be deployed. Where do things stand with California protests?", null, 10000L, 0L, false, null, 232, null);
        // Only the second track goes to setTrack, and before its Content call, so the two previews
        // differ in that respect as well as in title length.
        audioManager.setTrack(previewTrack);
        ArticleAudioView.Content(previewTrack, audioManager, null, null, null, null, $composer, 0, 60);
        // Pairs with $composer.F() above and must come after both Content calls.
        $composer.s();
        if (v0.q_2.H()) {
            v0.q_2.P();
        }
    }
}
