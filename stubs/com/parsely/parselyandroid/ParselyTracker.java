package com.parsely.parselyandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Parse.ly Android SDK's ParselyTracker (com.parsely:parsely-android), which the
 * package registry does not serve. Nothing is sent: page views and engagement calls are recorded
 * in memory, and flushEventQueue moves the queued events to the flushed list.
 */
public class ParselyTracker {
    private static ParselyTracker instance;

    /** One recorded call: kind is "pageview" or "engagement", url is the tracked URL. */
    public static final class Event {
        public final String kind;
        public final String url;
        public final String urlRef;
        public final ParselyMetadata metadata;
        public final Map<String, Object> extraData;

        Event(String kind, String url, String urlRef, ParselyMetadata metadata, Map<String, Object> extraData) {
            this.kind = kind;
            this.url = url;
            this.urlRef = urlRef;
            this.metadata = metadata;
            this.extraData = extraData;
        }
    }

    private final String siteId;
    private final Context context;
    private final List<Event> queue = new ArrayList<>();
    private final List<Event> flushed = new ArrayList<>();
    private String engagementUrl;

    protected ParselyTracker(String siteId, Context context) {
        this.siteId = siteId;
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Creates the shared tracker on the first call; later calls return it unchanged. */
    public static synchronized ParselyTracker sharedInstance(String siteId, Context context) {
        if (instance == null) {
            instance = new ParselyTracker(siteId, context);
        }
        return instance;
    }

    /** The shared tracker, or null when sharedInstance(siteId, context) has not run yet, as in the SDK. */
    public static synchronized ParselyTracker sharedInstance() {
        return instance;
    }

    public String getSiteId() {
        return siteId;
    }

    public synchronized void trackPageview(String url, String urlRef, ParselyMetadata urlMetadata, Map<String, Object> extraData) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("url cannot be null or empty.");
        }
        queue.add(new Event("pageview", url, urlRef, urlMetadata, extraData));
    }

    /** Starts engagement tracking for url, ending any engagement still running. */
    public synchronized void startEngagement(String url, Map<String, Object> extraData) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("url cannot be null or empty.");
        }
        engagementUrl = url;
        queue.add(new Event("engagement", url, null, null, extraData));
    }

    public synchronized void stopEngagement() {
        engagementUrl = null;
    }

    /** The URL whose engagement is running, or null. */
    public synchronized String getEngagementUrl() {
        return engagementUrl;
    }

    public synchronized boolean engagementIsActive() {
        return engagementUrl != null;
    }

    public synchronized void flushEventQueue() {
        flushed.addAll(queue);
        queue.clear();
    }

    public synchronized int queueSize() {
        return queue.size();
    }

    public synchronized List<Event> getQueuedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(queue));
    }

    public synchronized List<Event> getFlushedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(flushed));
    }
}
