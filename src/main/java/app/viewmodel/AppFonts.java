package app.viewmodel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import s2.b0_2;
import s2.k_2;
import s2.m_2;
import s2.q_2;
import s2.w_2;

/**
 * Holds the app's font families and a few environment-dependent paths and hosts, all reached
 * through the Companion.
 */
public abstract class AppFonts {
    public static final Companion Companion = new Companion(null);
    /**
     * Each family is built once, when the class loads, and is shared by every caller.
     */
    public static final k_2 notoSerifFamily = m_2.a(q_2.b(R.font.notoserif_regular, b0_2.l.d(), 0, 0, 12, (Object) null), q_2.b(R.font.notoserif_italic, b0_2.l.d(), w_2.b.a(), 0, 8, (Object) null), q_2.b(R.font.notoserif_bold, b0_2.l.a(), 0, 0, 12, (Object) null));
    public static final k_2 sourceSansFamily = m_2.a(q_2.b(R.font.sourcesans3_regular, b0_2.l.d(), 0, 0, 12, (Object) null), q_2.b(R.font.sourcesans3_medium, b0_2.l.c(), 0, 0, 12, (Object) null), q_2.b(R.font.sourcesans3_bold, b0_2.l.a(), 0, 0, 12, (Object) null));

    public static final k_2 getNotoSerifFamily() {
        return notoSerifFamily;
    }

    public static final k_2 getSourceSansFamily() {
        return sourceSansFamily;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final k_2 getNotoSerifFont() {
            return AppFonts.getNotoSerifFamily();
        }

        public final k_2 getSourceSansFont() {
            return AppFonts.getSourceSansFamily();
        }

        public final String buildAdUnitPath(String slug) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            // An empty slug gives the base path with no trailing slash. Any other slug is appended
            // after one slash, so "sports" ends the path with "/apps/sports".
            if (slug.length() > 0) {
                return "/AD_NETWORK_CODE/examplenews/apps/" + slug;
            }
            return "/AD_NETWORK_CODE/examplenews/apps";
        }

        public final String getPianoBaseUrl(boolean z) {
            // The flag selects the sandbox host. Both hosts end in a slash, so relative paths can
            // be appended directly.
            if (z) {
                return "https://sandbox.piano.io/";
            }
            return "https://api.piano.io/";
        }

        public final String getArcCdnBaseUrl(boolean z) {
            if (z) {
                return "https://sandbox.news.example/";
            }
            return "https://prod.news.example/";
        }
    }
}
