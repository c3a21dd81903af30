package app.ui.args;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AuthorFragmentComposableSingletons {
    public static final AuthorFragmentComposableSingletons INSTANCE = new AuthorFragmentComposableSingletons();
    /**
     * Each key matches the number its lambda passes to ComposerKt.traceEventStart, so keep both in step.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1383328093, false, AuthorBioTitleLambda.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-29516549, false, AuthorIconLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    /**
     * The names AuthorFragment calls: the top bar's title (lambda1) and its back icon (lambda2).
     */
    public final Function2 topBarTitle() {
        return lambda1;
    }

    public final Function2 backIcon() {
        return lambda2;
    }
}
