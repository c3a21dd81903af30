package app.ui.args;

import com.gallaro.android.R;

import app.links.ColorUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class AuthorIconLambda implements Function2 {

    public static final AuthorIconLambda INSTANCE = new AuthorIconLambda();

    public final void content(Composer composer, int changed) {
        // Same skip rule as AuthorBioTitleLambda: composer.skipToGroupEnd() runs instead when the low two bits
        // of changed are 2 and composer.getSkipping() is true.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-29516549, changed, -1, "com.gallaro.ui.ComposableSingletons$AuthorFragmentKt.lambda-2.<anonymous> (AuthorFragment.kt:96)");
            }

            Material3Java.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number. The result is always Unit.INSTANCE.
        this.content((Composer)composer, ((Number)changed).intValue());
        return  Unit.INSTANCE;
    }
}
