/*
 * Loads one custom-format native ad at a time through the Google Mobile Ads AdLoader and publishes
 * it to observers, along with any click URL, through two MutableLiveData holders. setup records
 * the content URL, targeting and section, and builds the loader from the targeting. requestAd
 * builds a request from the content URL and section and passes it to that loader. If requestAd is
 * called before any loader exists, the call is remembered and replayed at the end of
 * setupAdLoader, so the two may be called in either order. Whenever a new ad, a load failure or
 * release replaces the held container, the previous ad is destroyed first.
 */
package app.viewmodel;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAdOptions;
import androidx.lifecycle.MutableLiveData;

public final class AdManager {
    public static final boolean DEBUG = false;
    public static final Companion Companion = new Companion(null);
    /**
     * Set only when a clicked ad carries the click-URL text asset.
     */
    public final MutableLiveData clickUrlLiveData = new MutableLiveData();
    /**
     * Empty means no content URL is put on requests; setup compares new values against this field.
     */
    public String contentUrl = "";
    public AdLoader adLoader;
    /**
     * Set by release and never cleared in this class; once it is true, every ad that arrives is
     * destroyed instead of published.
     */
    public boolean destroyed;
    /**
     * True when requestAd ran while adLoader was still null; setupAdLoader consumes it.
     */
    public boolean pendingRequest;
    public String sectionName = "";
    /**
     * Feeds the ad unit path; setup stores a null targeting as empty.
     */
    public String targeting = "";
    /**
     * Holds the current ad in a NativeAdContainer: null before anything is published, and a
     * container with a null ad after a failure or release.
     */
    public final MutableLiveData nativeAdLiveData = new MutableLiveData();

    /**
     * Load callback. It destroys the ad it is replacing before publishing the new one, so each ad
     * is destroyed once it leaves the LiveData; setValue must run on the main thread.
     */
    public static final void _init_$lambda$1(AdManager adManager, NativeCustomFormatAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        String str = "[AD_TEST] AdManager.gotAd: " + ad.getText("Headline");
        System.out.println((Object) str);
        if (adManager.destroyed) {
            ad.destroy();
            return;
        }
        NativeAdContainer currentAd = (NativeAdContainer) adManager.nativeAdLiveData.getValue();
        if (currentAd != null) {
            NativeCustomFormatAd ad2 = currentAd.getAd();
            if (ad2 != null) {
                ad2.destroy();
            }
        }
        adManager.nativeAdLiveData.setValue(new NativeAdContainer(ad));
    }

    /**
     * Click callback. s is the name of the clicked asset; only the click-URL text asset is
     * forwarded to observers.
     */
    public static final void _init_$lambda$2(AdManager adManager, NativeCustomFormatAd ad, String s) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(s, "s");
        String str = "[AD_TEST] clicked on this ad!: " + s + " -> " + ad.getText("ClickURLforappcompatability");
        System.out.println((Object) str);
        CharSequence clickUrl = ad.getText("ClickURLforappcompatability");
        // Ads without that asset emit nothing, so observers never receive a null URL.
        if (clickUrl != null) {
            adManager.clickUrlLiveData.setValue(clickUrl.toString());
        }
    }

    /**
     * Publishes an empty container rather than leaving the old value, so observers get a change
     * and can clear the ad view.
     */
    public final void release() {
        NativeAdContainer currentAd = (NativeAdContainer) this.nativeAdLiveData.getValue();
        if (currentAd != null) {
            NativeCustomFormatAd ad2 = currentAd.getAd();
            if (ad2 != null) {
                ad2.destroy();
            }
        }
        this.nativeAdLiveData.setValue(new NativeAdContainer(null));
        this.destroyed = true;
    }

    public final MutableLiveData getAdLiveData() {
        return this.nativeAdLiveData;
    }

    public final MutableLiveData getClickUrlLiveData() {
        return this.clickUrlLiveData;
    }

    /**
     * Example: with contentUrl "" and sectionName "news", the request carries no content URL and
     * one custom key, section=news.
     */
    public final void requestAd() {
        System.out.println((Object) "[AD_TEST] AdManager.requestAd");
        // Without a loader there is nothing to call; the request waits until setupAdLoader replays
        // it.
        if (this.adLoader == null) {
            this.pendingRequest = true;
            return;
        }
        AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
        if (this.contentUrl.length() > 0) {
            adRequestBuilder.setContentUrl(this.contentUrl);
        }
        if (this.sectionName.length() > 0) {
            adRequestBuilder.addCustomTargeting("section", this.sectionName);
        }
        AdLoader f_22 = this.adLoader;
        if (f_22 != null) {
            f_22.loadAd(adRequestBuilder.build());
        }
    }

    /**
     * targeting may be null and is treated as empty. Example: a second call with the same three
     * values finds no change, and because a loader already exists it does not rebuild.
     */
    public final void setup(String contentUrl2, String targeting2, String sectionName2, Context context) {
        Intrinsics.checkNotNullParameter(contentUrl2, "contentUrl");
        Intrinsics.checkNotNullParameter(sectionName2, "sectionName");
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "[AD_TEST] AdManager.setup: " + contentUrl2 + " -> " + sectionName2;
        System.out.println((Object) str);
        // The ad loader is rebuilt whenever any of its inputs change.
        boolean update = false;
        if (!Intrinsics.areEqual((Object) contentUrl2, (Object) this.contentUrl)) {
            this.contentUrl = contentUrl2;
            update = true;
        }
        if (targeting2 == null) {
            targeting2 = "";
        }
        if (!Intrinsics.areEqual((Object) targeting2, (Object) this.targeting)) {
            this.targeting = targeting2;
            update = true;
        }
        if (!Intrinsics.areEqual((Object) this.sectionName, (Object) sectionName2)) {
            this.sectionName = sectionName2;
            update = true;
        }
        if (this.adLoader == null || update) {
            setupAdLoader(context);
        }
    }

    /**
     * The ad unit path comes from targeting, e.g. "" gives the base path and "sports" appends
     * "/sports". The callbacks are wired before any pending request is replayed, so a replayed
     * load always reaches them.
     */
    public final void setupAdLoader(Context context) {
        AppFonts.Companion companion = AppFonts.Companion;
        String adUnitPath = companion.buildAdUnitPath(this.targeting);
        String str = "[AD_TEST] AdManager.setupAdLoader: " + adUnitPath;
        System.out.println((Object) str);
        // Registers the load and click callbacks for the custom format, plus a failure listener;
        // the native options ask the SDK to return image URLs rather than loaded images.
        this.adLoader = new AdLoader.Builder(context, companion.buildAdUnitPath(this.targeting)).forCustomFormatAd("CUSTOM_FORMAT_ID", ad -> _init_$lambda$1(this, ad), (ad, s) -> _init_$lambda$2(this, ad, s)).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                String str = "[AD_TEST] AdManager.adError: " + adError;
                System.out.println((Object) str);
                NativeAdContainer ad = (NativeAdContainer) AdManager.this.getAdLiveData().getValue();
                if (ad != null) {
                    NativeCustomFormatAd ad2 = ad.getAd();
                    if (ad2 != null) {
                        ad2.destroy();
                    }
                }
                // On failure, observers see an empty container in place of the stale ad.
                AdManager.this.getAdLiveData().setValue(new NativeAdContainer(null));
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).build()).build();
        // The flag is cleared before requestAd runs, so the replay happens once per pending
        // request.
        if (this.pendingRequest) {
            this.pendingRequest = false;
            requestAd();
        }
    }

    /**
     * Lets the LiveData carry "no ad" as a value. Equality and hash follow the wrapped ad, so two
     * empty containers are equal.
     */
    public static final class NativeAdContainer {
        public final NativeCustomFormatAd ad;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NativeAdContainer)) {
                return false;
            }
            NativeAdContainer container = (NativeAdContainer) other;
            if (!Intrinsics.areEqual((Object) this.ad, (Object) container.ad)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NativeCustomFormatAd nativeAd = this.ad;
            return nativeAd == null ? 0 : nativeAd.hashCode();
        }

        @Override
        public String toString() {
            return "NativeAdContainer(ad=" + this.ad + ")";
        }

        public NativeAdContainer(NativeCustomFormatAd ad2) {
            this.ad = ad2;
        }

        public final NativeCustomFormatAd getAd() {
            return this.ad;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final boolean isDebugEnabled() {
            return AdManager.DEBUG;
        }
    }

    // Callers ask AdManager.isDebug() as a static call.
    public static boolean isDebug() {
        return Companion.isDebugEnabled();
    }

    // Names the story list screen uses for the members above.
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<NativeAdContainer> getNativeAd() {
        // The same object as getAdLiveData, exposed through the read-only LiveData type.
        return this.nativeAdLiveData;
    }

    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<String> getClickUrl() {
        return this.clickUrlLiveData;
    }

    public final void load() {
        requestAd();
    }

    /**
     * After this call the manager discards every ad that arrives later, so it should not be
     * reused.
     */
    public final void destroy() {
        release();
    }
}
