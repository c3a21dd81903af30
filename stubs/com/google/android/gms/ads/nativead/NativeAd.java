/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): a native ad and its image
 * asset. No instance is ever made here.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract CharSequence getHeadline();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
