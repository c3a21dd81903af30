package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Analytics Services SDK v3's EasyTracker (not served here, see
 * GoogleAnalytics). As in the SDK, activityStart sends an app view named after the activity to the
 * default tracker (none when the app defines no "ga_trackingId"); nothing leaves the app.
 */
public class EasyTracker {
    private static EasyTracker instance;

    private final Context context;

    private EasyTracker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker(context);
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        Tracker tracker = GoogleAnalytics.getInstance(context).getDefaultTracker();
        if (tracker != null) {
            tracker.send(MapBuilder.createAppView().set("&cd", activity.getClass().getCanonicalName()).build());
        }
    }

    public void activityStop(Activity activity) {
    }
}
