package styles;

import com.gallaro.android.R;

/**
 * The styleable attribute arrays the custom views read (AppBannerAd: 0 adContentUrl, 1 adHeight,
 * 2 adPos, 3 adUnitPath, 4 adWidth, 5 deferRequest).
 */
public final class Styleables {
    public static final int[] AppBannerAd = R.styleable.AppBannerAd;

    private Styleables() {
    }
}
