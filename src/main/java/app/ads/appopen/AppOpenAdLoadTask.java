package app.ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.xc0;
import com.google.android.gms.internal.ads.zp_2;

import ff.g_2;

/**
 * Captures everything the load needs at construction, so the load can be posted and run later as a
 * Runnable.
 */
public final class AppOpenAdLoadTask implements Runnable {
   public final Context context;
   public final String adUnitId;
   public final g_2 requestFactory;
   public final AppOpenAdLoader.LoadCallback callback;

   public AppOpenAdLoadTask(Context context, String adUnitId, g_2 requestFactory, AppOpenAdLoader.LoadCallback callback) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.requestFactory = requestFactory;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Context context = this.context;
      String adUnitId = this.adUnitId;
      g_2 requestFactory = this.requestFactory;
      AppOpenAdLoader.LoadCallback callback = this.callback;

      // Only IllegalStateException is caught; any other exception propagates to whatever runs this
      // task.
      try {
         // The request is built on each run, so every run starts a new load with its own request.
         zp_2 appOpenRequest = new zp_2(context, adUnitId, requestFactory.a(), callback);
         appOpenRequest.a();
      } catch (IllegalStateException e) {
         // Load failures are reported instead of thrown to the caller
         xc0.c(context).b(e, "AppOpenAd.load");
      }

   }
}
