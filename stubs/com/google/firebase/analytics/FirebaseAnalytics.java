package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics). The
 * real SDK comes with a closure of Play-services measurement AARs and needs Google Play services and
 * a google_app_id at run time, so it is not among the libraries. Nothing is sent: logged events and
 * the current screen are recorded in memory so that the app's own analytics code runs and can be
 * checked.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** One logEvent call; params is a copy of the bundle given, or null. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final Context context;
    private final List<LoggedEvent> events = new ArrayList<>();
    private String currentScreenName;
    private String currentScreenClass;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    /** The one instance of the process, created on the first call. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (name == null) {
            throw new NullPointerException("null reference");
        }
        synchronized (events) {
            events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /**
     * Records the screen name and class. A null class name stands for the activity's class, as in
     * the SDK.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        synchronized (events) {
            currentScreenName = screenName;
            currentScreenClass = screenClassOverride != null ? screenClassOverride
                    : (activity != null ? activity.getClass().getSimpleName() : null);
        }
    }

    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    public String getCurrentScreenName() {
        synchronized (events) {
            return currentScreenName;
        }
    }

    public String getCurrentScreenClass() {
        synchronized (events) {
            return currentScreenClass;
        }
    }
}
