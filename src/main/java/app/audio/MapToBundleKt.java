/*
 * Copies a map into an Android Bundle. String, Integer, Long, Float, Double and Boolean values
 * keep their type; anything else is stored as its toString() text, so a Short 5 becomes the string
 * "5". toBundle only forwards to mapToBundle.
 */
package app.audio;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public abstract class MapToBundleKt {
    public static final Bundle toBundle(Map map) {
        return mapToBundle(map);
    }

    public static final Bundle mapToBundle(Map map) {
        Bundle bundle = new Bundle();
        // Each key is cast to String, so a non-String key fails with ClassCastException; a null
        // value falls through every instanceof test and throws NullPointerException at toString().
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
