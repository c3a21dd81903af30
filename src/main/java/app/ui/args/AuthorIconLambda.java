package app.ui.args;

import com.gallaro.android.R;

import app.links.ColorUtils;

import kotlin.jvm.functions.Function2;

import s0.w_2;

import v0.n_2;
import v0.q_2;

import kotlin.Unit;

public final class AuthorIconLambda implements Function2 {

    public static final AuthorIconLambda INSTANCE = new AuthorIconLambda();

    public final void content(n_2 composer, int changed) {
        // Same skip rule as AuthorBioTitleLambda: composer.I() runs instead when the low two bits
        // of changed are 2 and composer.i() is true.
        if ((changed & 3) != 2 || !composer.i()) {
            if (q_2.H()) {
                q_2.Q(-29516549, changed, -1, "com.gallaro.ui.ComposableSingletons$AuthorFragmentKt.lambda-2.<anonymous> (AuthorFragment.kt:96)");
            }

            w_2.b(p0.a_2.a(o0.a_2.a), null, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), composer, 48, 4);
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
        return  Unit.INSTANCE;
    }
}
