package com.comscore.analytics;

/**
 * Stand-in for the comScore Analytics SDK's comScore class (not served here). Nothing is
 * measured or sent.
 */
public class comScore {
    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }
}
