/*
 * Resolves theme attributes on an Android Context's theme, either to the raw data int or to a full
 * TypedValue. It also resolves them to a Compose color, where getColor reads the context from
 * LocalContext. That color path resolves with references followed, then loads the colour of the
 * resulting resource id through colorResource.
 */
package app.links;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorUtils {
    /** The theme attribute's colour value (resolveThemeAttribute), as the report-ad screens ask for it. */
    public static final int getThemeColor(Context context, int attrResId, TypedValue typedValue, boolean resolveRefs) {
        return resolveThemeAttribute(context, attrResId, typedValue, resolveRefs);
    }

    /** getThemeColor with its defaults: mask bit 2 gives a fresh TypedValue, bit 4 resolves references. */
    public static /* synthetic */ int getThemeColor$default(Context context, int attrResId, TypedValue typedValue, boolean resolveRefs, int mask, Object marker) {
        // Bits not set in mask keep the caller's arguments.
        if ((mask & 2) != 0) {
            typedValue = new TypedValue();
        }
        if ((mask & 4) != 0) {
            resolveRefs = true;
        }
        return getThemeColor(context, attrResId, typedValue, resolveRefs);
    }
    public static final long getColor(int attrResId, Composer composer, int changed) {
        // The replace group and the optional trace events bracket the body, so each start is
        // matched by an end before the method returns.
        composer.startReplaceGroup(962002308);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(962002308, changed, -1, "com.gallaro.util.getColor (ColorUtil.kt:29)");
        }
        // resolveTypedValue follows references, so resourceId names the resource the attribute
        // finally points to. colorResource then loads that resource's colour.
        long color = ColorResources_androidKt.colorResource(resolveTypedValue((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), attrResId).resourceId, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    
    /** resolveThemeAttribute with its defaults (a fresh TypedValue, references resolved), as ProfileFragment calls it. */
    public static final int resolveThemeAttribute(Context context, int attrResId) {
        return resolveThemeAttribute(context, attrResId, new TypedValue(), true);
    }

    /**
     * The boolean result of resolveAttribute is not read. An attribute that does not resolve
     * leaves data as it already was in typedValue, which is 0 for a fresh one. For colour
     * attributes, data is the colour int.
     */
    public static final int resolveThemeAttribute(Context context, int attrResId, TypedValue typedValue, boolean resolveRefs) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(typedValue, "typedValue");
        context.getTheme().resolveAttribute(attrResId, typedValue, resolveRefs);
        return typedValue.data;
    }

    
    /**
     * Always returns a new TypedValue with references followed.
     */
    public static final TypedValue resolveTypedValue(Context context, int attrResId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrResId, typedValue, true);
        return typedValue;
    }
}
