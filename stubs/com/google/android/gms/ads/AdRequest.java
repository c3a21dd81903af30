/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): an ad request (the app-open
 * ad's), built empty; it is never sent anywhere.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
