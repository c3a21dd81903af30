package app.links;

import java.util.Locale;

import ms.Intrinsics;

public abstract class SlugUtil {
    public static final String toSlug(String str)
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
         // The nested calls take effect innermost first: ".", "/", " & ", " ", then "--";
         // Locale.ROOT keeps lower-casing device-independent.
         return ((String)
        (vs.r_2.L(
                 vs.r_2.L(
        vs.r_2.L(vs.r_2.L(
                    vs.r_2.L(str, ".", "-", false, 4, (Object)null), "/", "-", false, 4, (Object)null), " & ", "-", false, 4, (Object)null), " ", "-", false, 4, (Object)null), "--", "-", false, 4, (Object)null)).
                toLowerCase(Locale.ROOT));
    }

}
