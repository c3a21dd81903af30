package app.ui.args;

import com.gallaro.android.R;

import app.links.ColorUtils;

import kotlin.jvm.functions.Function2;

import s2.m_2;

import v0.n_2;
import v0.q_2;

import kotlin.Unit;

public final class AuthorBioTitleLambda implements Function2 {

    public static final AuthorBioTitleLambda INSTANCE = new AuthorBioTitleLambda();

    public final void content(n_2 composer, int changed) {
        // The body is replaced by composer.I() only when the low two bits of changed equal 2 and
        // composer.i() is true.
        if ((changed & 3) != 2 || !composer.i()) {
            // q_2.Q and q_2.P sit behind the same q_2.H() check, so they stay paired.
            if (q_2.H()) {
                q_2.Q(1383328093, changed, -1, "com.gallaro.ui.ComposableSingletons$AuthorFragmentKt.lambda-1.<anonymous> (AuthorFragment.kt:87)");
            }

            s0.x0_2.b(k2.f_2.a(R.string.title_author_bio, composer, 6), null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6),
                    z2.y_2.e(24), null, null, m_2.a(s2.q_2.b(R.font.sourcesans3_black, null, 0, 0, 14, null)), 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
            if (q_2.H()) {
                q_2.P();
            }

        } else {
            composer.I();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number. The result is always Unit.INSTANCE.
        this.content((n_2)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
