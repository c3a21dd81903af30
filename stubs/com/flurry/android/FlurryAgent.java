package com.flurry.android;

/**
 * Stand-in for the Flurry Analytics SDK's FlurryAgent (com.flurry.android:analytics). The versions
 * the package registry serves (12.x, 13.x) no longer have onPageView, which the legacy app calls.
 * Nothing is sent: page views are counted.
 */
public final class FlurryAgent {
    private static int pageViews;

    private FlurryAgent() {
    }

    /** Starts a session; nothing is sent. */
    public static void onStartSession(android.content.Context context, String apiKey) {
    }

    public static void onEndSession(android.content.Context context) {
    }

    /** Counts one page view; the page has no name, as in the SDK. */
    public static synchronized void onPageView() {
        pageViews++;
    }

    public static synchronized int getPageViewCount() {
        return pageViews;
    }
}
