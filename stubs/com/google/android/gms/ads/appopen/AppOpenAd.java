/*
 * Stand-in for Google Mobile Ads' app-open ad (play-services-ads, not served here). It loads no real
 * ad: load hands a plain placeholder ad for the ad unit to the callback, on the main thread.
 */
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }
        }));
    }

    public abstract String getAdUnitId();

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
