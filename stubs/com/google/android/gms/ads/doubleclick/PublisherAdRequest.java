package com.google.android.gms.ads.doubleclick;

import android.location.Location;

/**
 * Stand-in for Google Mobile Ads' (DoubleClick for Publishers) PublisherAdRequest
 * (com.google.android.gms:play-services-ads before 19.7, not served here): holds the location
 * the request would be targeted with.
 */
public final class PublisherAdRequest {
    private final Location location;

    private PublisherAdRequest(Builder builder) {
        this.location = builder.location;
    }

    public Location getLocation() {
        return location;
    }

    public static final class Builder {
        private Location location;

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
