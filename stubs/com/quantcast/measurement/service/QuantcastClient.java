package com.quantcast.measurement.service;

import android.app.Activity;

/**
 * Stand-in for the Quantcast Measurement SDK's QuantcastClient (not served here). Nothing is
 * measured or sent.
 */
public class QuantcastClient {
    public static void activityStart(Activity activity, String apiKey, String userIdentifier, String[] labels) {
    }

    public static void activityStop() {
    }
}
