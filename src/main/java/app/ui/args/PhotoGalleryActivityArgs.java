/*
 * Holds the arguments for the photo gallery screen: a required story id string and a photo index.
 * fromBundle requires cachedStoryId to be present and non-null and throws IllegalArgumentException
 * otherwise, while photoIndex is optional and defaults to 0. The instance is immutable, and
 * equals, hashCode and toString cover both fields.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoGalleryActivityArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String cachedStoryId;
    public final int photoIndex;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final PhotoGalleryActivityArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set first so that parcelled values in the bundle resolve against
            // the app's classes.
            bundle.setClassLoader(PhotoGalleryActivityArgs.class.getClassLoader());
            String cachedStoryId;
            if (bundle.containsKey("cachedStoryId")) {
                cachedStoryId = bundle.getString("cachedStoryId");
                if (cachedStoryId == null) {
                    throw new IllegalArgumentException("Argument \"cachedStoryId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"cachedStoryId\" is missing and does not have an android:defaultValue");
            }
            // A missing photoIndex means the first photo, 0. The value is not range-checked, so
            // any stored int, negative or large, is passed through unchanged.
            int photoIndex = bundle.containsKey("photoIndex") ? bundle.getInt("photoIndex") : 0;
            return new PhotoGalleryActivityArgs(cachedStoryId, photoIndex);
        }
    }

    public PhotoGalleryActivityArgs(String cachedStoryId, int photoIndex) {
        Intrinsics.checkNotNullParameter(cachedStoryId, "cachedStoryId");
        this.cachedStoryId = cachedStoryId;
        this.photoIndex = photoIndex;
    }

    public static final PhotoGalleryActivityArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getCachedStoryId() {
        return this.cachedStoryId;
    }

    public final int getPhotoIndex() {
        return this.photoIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoGalleryActivityArgs)) {
            return false;
        }
        PhotoGalleryActivityArgs photoGalleryActivityArgs = (PhotoGalleryActivityArgs) other;
        if (!Intrinsics.areEqual(this.cachedStoryId, photoGalleryActivityArgs.cachedStoryId)) {
            return false;
        }
        if (this.photoIndex == photoGalleryActivityArgs.photoIndex) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so for example index 2 adds 2 to 31 times
        // the id's hash.
        return (this.cachedStoryId.hashCode() * 31) + Integer.hashCode(this.photoIndex);
    }

    @Override
    public String toString() {
        return "PhotoGalleryActivityArgs(cachedStoryId=" + this.cachedStoryId + ", photoIndex=" + this.photoIndex + ")";
    }
}
