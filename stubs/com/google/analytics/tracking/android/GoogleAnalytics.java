package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics Services SDK v3's GoogleAnalytics
 * (com.google.analytics.tracking.android, libGoogleAnalyticsServices.jar), which no package
 * registry serves. As in the SDK, the default tracker is made from the app's "ga_trackingId" string
 * resource and is null when the app defines none. Nothing is sent: see Tracker.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;
    private Tracker defaultTracker;
    private boolean defaultTrackerRead;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /** The tracker for the app's ga_trackingId string resource, or null without one. */
    public synchronized Tracker getDefaultTracker() {
        if (!defaultTrackerRead) {
            defaultTrackerRead = true;
            int id = context.getResources().getIdentifier("ga_trackingId", "string", context.getPackageName());
            if (id != 0) {
                String trackingId = context.getString(id);
                if (trackingId != null && !trackingId.isEmpty()) {
                    defaultTracker = new Tracker(trackingId);
                }
            }
        }
        return defaultTracker;
    }
}
