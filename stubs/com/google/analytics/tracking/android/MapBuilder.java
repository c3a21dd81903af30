package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics Services SDK v3's MapBuilder (com.google.analytics.tracking.android),
 * which no package registry serves. It builds the hit parameters with the SDK's "&" keys.
 */
public class MapBuilder {
    private final Map<String, String> map = new HashMap<>();

    /** A screen ("app view") hit: "&t" is "appview". */
    public static MapBuilder createAppView() {
        return new MapBuilder().set("&t", "appview");
    }

    /** Sets a parameter; a null key is ignored, as in the SDK. */
    public MapBuilder set(String key, String value) {
        if (key != null) {
            map.put(key, value);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(map);
    }
}
