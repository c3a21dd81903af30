/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): an ad request with its
 * content url and custom targeting (kept, never sent anywhere).
 */
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the SDK, where AdManagerAdRequest extends AdRequest, this class stands alone, so it
 * cannot be passed where an AdRequest is expected.
 */
public final class AdManagerAdRequest {
    private final String contentUrl;
    private final Map<String, String> customTargeting;

    AdManagerAdRequest(String contentUrl, Map<String, String> customTargeting) {
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static final class Builder {
        private String contentUrl;
        private final Map<String, String> customTargeting = new LinkedHashMap<>();

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(contentUrl, new LinkedHashMap<>(customTargeting));
        }
    }
}
