/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): the error an ad load hands
 * to its listener when it fails. The stand-in's loads do not fail, so none is made here.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
