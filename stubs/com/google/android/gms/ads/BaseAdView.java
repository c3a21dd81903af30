/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here). It loads no real ad: a load
 * shows a plain grey placeholder box marked "Ad" at the ad size, then tells the listener onAdLoaded,
 * so the app's banner code runs as it does with a served ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract AdSize getAdSize();

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** Shows the placeholder on the main thread and reports the load. */
    protected void showPlaceholder() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(Color.LTGRAY);
            AdSize size = getAdSize();
            float density = getResources().getDisplayMetrics().density;
            int width = size != null && size.getWidth() > 0 ? Math.round(size.getWidth() * density) : LayoutParams.MATCH_PARENT;
            int height = size != null && size.getHeight() > 0 ? Math.round(size.getHeight() * density) : Math.round(50 * density);
            addView(placeholder, new LayoutParams(width, height, Gravity.CENTER));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        adListener = null;
    }
}
