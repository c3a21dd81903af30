package app.ui.args;

import com.gallaro.android.R;

import app.links.ColorUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class AuthorBioTitleLambda implements Function2 {

    public static final AuthorBioTitleLambda INSTANCE = new AuthorBioTitleLambda();

    public final void content(Composer composer, int changed) {
        // The body is replaced by composer.skipToGroupEnd() only when the low two bits of changed equal 2 and
        // composer.getSkipping() is true.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // traceEventStart and traceEventEnd sit behind the same isTraceInProgress() check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1383328093, changed, -1, "com.gallaro.ui.ComposableSingletons$AuthorFragmentKt.lambda-1.<anonymous> (AuthorFragment.kt:87)");
            }

            Material3Java.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.title_author_bio, composer, 6), null, ColorUtils.getColor(R.attr.colorTextDarkPrimary, composer, 6),
                    androidx.compose.ui.unit.TextUnitKt.getSp(24), null, null, FontFamilyKt.FontFamily(app.viewmodel.FontBuilderKt.resourceFont(R.font.sourcesans3_black, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), false)), 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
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
        return Unit.INSTANCE;
    }
}
