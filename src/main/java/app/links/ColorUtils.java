package app.links;

import android.content.Context;
import android.util.TypedValue;

import g2.q0_2;

import ms.t_2;

public abstract class ColorUtils {
    public static final long getColor(int attrResId, v0.n_2 composer, int changed) {
        composer.T(962002308);
        if (v0.q_2.H()) {
            v0.q_2.Q(962002308, changed, -1, "com.gallaro.util.getColor (ColorUtil.kt:29)");
        }
        long color = k2.b_2.a(resolveTypedValue((Context) composer.e(q0_2.g()), attrResId).resourceId, composer, 0);
        if (v0.q_2.H()) {
            v0.q_2.P();
        }
        composer.M();
        return color;
    }

    
    public static final int resolveThemeAttribute(Context context, int attrResId, TypedValue typedValue, boolean resolveRefs) {
        t_2.f(context, "<this>");
        t_2.f(typedValue, "typedValue");
        context.getTheme().resolveAttribute(attrResId, typedValue, resolveRefs);
        return typedValue.data;
    }

    
    public static final TypedValue resolveTypedValue(Context context, int attrResId) {
        t_2.f(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrResId, typedValue, true);
        return typedValue;
    }
}
