/*
 * Immutable holder for a gallery's list of entry images. @Keep preserves the class and its members
 * through code shrinking.
 */
package com.gallaro.api.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class EntryBodyGallery {
    private final List<EntryImage> images;

    public EntryBodyGallery(List<EntryImage> images) {
        this.images = images;
    }

    public final List<EntryImage> getImages() {
        return images;
    }
}
