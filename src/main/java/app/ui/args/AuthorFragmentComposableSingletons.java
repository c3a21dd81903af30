package app.ui.args;

import d1.c_2;

import kotlin.jvm.functions.Function2;

public final class AuthorFragmentComposableSingletons {
    public static final AuthorFragmentComposableSingletons INSTANCE = new AuthorFragmentComposableSingletons();
    /**
     * Each key matches the number its lambda passes to q_2.Q, so keep both in step.
     */
    public static Function2 lambda1 = c_2.b(1383328093, false, AuthorBioTitleLambda.INSTANCE);
    public static Function2 lambda2 = c_2.b(-29516549, false, AuthorIconLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
