package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (com.google.android.gms:play-services-ads, not served
 * here), with the callbacks the legacy com.gallaro.android code overrides, and the LoadAdError
 * form the app's banner and native ad code (AppBannerAd, AdManager, NativeAdManager) overrides.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
