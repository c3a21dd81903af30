/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper base contexts until one is an
 * Activity. It returns null when it reaches a context that is not a wrapper, or a wrapper whose
 * base context is null.
 */
package app.links;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextUtils {
    public static final Activity getActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context context2 = context;
        while (!(context2 instanceof Activity)) {
            ContextWrapper contextWrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
            if (contextWrapper == null || (context2 = contextWrapper.getBaseContext()) == null) {
                return null;
            }
        }
        return (Activity) context2;
    }
}
