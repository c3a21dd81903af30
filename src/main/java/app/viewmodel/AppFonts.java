/*
 * Holds the app's two Compose font families, built once from bundled font resources. Its Companion
 * also builds ad unit paths from a slug and picks service base URLs with a boolean flag.
 */
package app.viewmodel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppFonts {
    public static final Companion Companion = new Companion(null);
    /**
     * Serif family with three styles: regular, italic at normal weight, and bold.
     */
    public static final FontFamily notoSerifFamily = FontFamilyKt.FontFamily(FontBuilderKt.resourceFont(R.font.notoserif_regular, FontWeight.Companion.getNormal(), false), FontBuilderKt.resourceFont(R.font.notoserif_italic, FontWeight.Companion.getNormal(), true), FontBuilderKt.resourceFont(R.font.notoserif_bold, FontWeight.Companion.getBold(), false));
    /**
     * Sans family with regular, medium and bold weights and no italic file.
     */
    public static final FontFamily sourceSansFamily = FontFamilyKt.FontFamily(FontBuilderKt.resourceFont(R.font.sourcesans3_regular, FontWeight.Companion.getNormal(), false), FontBuilderKt.resourceFont(R.font.sourcesans3_medium, FontWeight.Companion.getMedium(), false), FontBuilderKt.resourceFont(R.font.sourcesans3_bold, FontWeight.Companion.getBold(), false));

    public static final FontFamily getNotoSerifFamily() {
        return notoSerifFamily;
    }

    public static final FontFamily getSourceSansFamily() {
        return sourceSansFamily;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final FontFamily getNotoSerifFont() {
            return AppFonts.getNotoSerifFamily();
        }

        public final FontFamily getSourceSansFont() {
            return AppFonts.getSourceSansFamily();
        }

        /**
         * The slug is added as a last path segment only when it is non-empty. Example: "sports"
         * gives the base path plus "/sports", while "" gives the base path with no trailing slash.
         * A null slug throws.
         */
        public final String buildAdUnitPath(String slug) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            if (slug.length() > 0) {
                return "/AD_NETWORK_CODE/examplenews/apps/" + slug;
            }
            return "/AD_NETWORK_CODE/examplenews/apps";
        }

        /** The ad unit id of a slug: its ad unit path (buildAdUnitPath), as AppBannerAd asks for it. */
        public final String toAdUnitId(String slug) {
            return buildAdUnitPath(slug);
        }

        /**
         * z true selects the sandbox host and false selects production; both results end in a
         * slash.
         */
        public final String getPlainBaseUrl(boolean z) {
            if (z) {
                return "https://sandbox.piano.io/";
            }
            return "https://api.piano.io/";
        }

        /**
         * Same choice as getPlainBaseUrl, applied to the other service's hosts.
         */
        public final String getGallaRoBaseUrl(boolean z) {
            if (z) {
                return "https://sandbox.news.example/";
            }
            return "https://prod.news.example/";
        }
    }
}
