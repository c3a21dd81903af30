/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): the error every native ad
 * load ends with here, "no fill" (code 3), since no ad service is reached.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (ads stand-in: no ad service here)", "com.google.android.gms.ads");
    }
}
