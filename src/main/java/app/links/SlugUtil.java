/*
 * Builds a lowercase slug by turning dots, slashes, " & " and spaces into hyphens and then
 * collapsing "--" once; for example, "News & Sport/U.S." becomes "news-sport-u-s-".
 */
package app.links;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SlugUtil {
    public static final String toSlug(String str)
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
         return ((String)
        (StringsKt.replace(
                 StringsKt.replace(
        StringsKt.replace(StringsKt.replace(
                    StringsKt.replace(str, ".", "-", false), "/", "-", false), " & ", "-", false), " ", "-", false), "--", "-", false)).
                toLowerCase(Locale.ROOT));
    }

}
