package com.google.ads.conversiontracking;

import android.content.Context;

/**
 * Stand-in for the DoubleClick conversion tracking SDK's DoubleClickConversionReporter
 * (GoogleConversionTrackingSdk jar, not served here). Nothing is reported.
 */
public class DoubleClickConversionReporter {
    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
            boolean isRepeatable) {
    }
}
