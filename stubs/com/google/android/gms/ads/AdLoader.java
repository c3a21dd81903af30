/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here). It loads no real ads: every
 * load hands, on the main thread, a plain placeholder custom-format ad (headline "Ad", no image) to
 * the loaded listener, as a real loader does when the ad server fills the request; a click on one of
 * its assets goes to the click listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Collections;
import java.util.List;

public final class AdLoader {
    private final Builder builder;
    private boolean loading;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdManagerAdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (builder.loadedListener != null) {
                builder.loadedListener.onCustomFormatAdLoaded(new PlaceholderAd(builder.formatId, builder.clickListener));
            }
        });
    }

    /** The placeholder ad: its one text asset is the headline "Ad". */
    private static final class PlaceholderAd implements NativeCustomFormatAd {
        private final String formatId;
        private final OnCustomClickListener clickListener;

        PlaceholderAd(String formatId, OnCustomClickListener clickListener) {
            this.formatId = formatId;
            this.clickListener = clickListener;
        }

        @Override
        public CharSequence getText(String assetName) {
            return "Headline".equals(assetName) ? "Ad" : null;
        }

        @Override
        public NativeAd.Image getImage(String assetName) {
            return null;
        }

        @Override
        public List<String> getAvailableAssetNames() {
            return Collections.singletonList("Headline");
        }

        @Override
        public String getCustomFormatId() {
            return formatId;
        }

        @Override
        public void performClick(String assetName) {
            if (clickListener != null) {
                clickListener.onCustomClick(this, assetName);
            }
        }

        @Override
        public void recordImpression() {
        }

        @Override
        public void destroy() {
        }
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private AdListener listener;
        private String formatId;
        private NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener;
        private NativeCustomFormatAd.OnCustomClickListener clickListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forCustomFormatAd(String formatId, NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener, NativeCustomFormatAd.OnCustomClickListener clickListener) {
            this.formatId = formatId;
            this.loadedListener = loadedListener;
            this.clickListener = clickListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
