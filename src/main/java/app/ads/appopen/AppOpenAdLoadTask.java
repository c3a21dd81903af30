/*
 * Wraps one app-open ad load so it can be handed to anything that runs a Runnable. The constructor
 * fixes the context, ad unit id, request and callback, and each run passes those same four values
 * to AppOpenAd.load, whose result reaches the caller only through the callback.
 */
package app.ads.appopen;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadTask implements Runnable {
   public final Context context;
   public final String adUnitId;
   public final AdRequest requestFactory;
   public final AppOpenAd.AppOpenAdLoadCallback callback;

   public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest requestFactory, AppOpenAd.AppOpenAdLoadCallback callback) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.requestFactory = requestFactory;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Context context = this.context;
      String adUnitId = this.adUnitId;
      AdRequest requestFactory = this.requestFactory;
      AppOpenAd.AppOpenAdLoadCallback callback = this.callback;

      try {
         // Every run starts a new load.
         AppOpenAd.load(context, adUnitId, requestFactory, callback);
      } catch (IllegalStateException e) {
         // Load failures are reported instead of thrown to the caller
         Log.w("Ads", "AppOpenAd.load", e);
      }

   }
}
