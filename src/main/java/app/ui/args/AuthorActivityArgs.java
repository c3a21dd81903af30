/*
 * Carries the two navigation arguments of the author screen, userId and slug, and rebuilds them
 * from a Bundle. fromBundle hands the Bundle to the shared companion's parse, which requires each
 * key to be present and non-null before it calls the constructor. The constructor repeats the
 * non-null check for direct callers. equals and hashCode both use the two strings in the same
 * order, so equal instances always hash alike.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorActivityArgs implements NavArgs {

    /**
     * Single stateless parser shared by every call to fromBundle.
     */
    public static final Companion companion = new Companion(null);
    public final String slug;
    public final String userId;

    public AuthorActivityArgs(String userId, String slug) {
        // Gives direct callers the same non-null guarantee that parse gives, throwing an exception
        // that names the parameter.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.userId = userId;
        this.slug = slug;
    }

    /**
     * Static entry point that is equivalent to companion.parse, so it throws
     * IllegalArgumentException in the same cases.
     */
    public static final AuthorActivityArgs fromBundle(Bundle bundle) {
        return companion.parse(bundle);
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getUserId() {
        return this.userId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorActivityArgs)) {
            return false;
        }
        AuthorActivityArgs authorActivityArgs = (AuthorActivityArgs) other;
        if (!Intrinsics.areEqual(this.userId, authorActivityArgs.userId)) {
            return false;
        }
        return Intrinsics.areEqual(this.slug, authorActivityArgs.slug);
    }

    public int hashCode() {
        // Example: userId "a" (hash 97) and slug "b" (hash 98) give 97 * 31 + 98 = 3105, and
        // swapping the two values gives a different hash.
        return (this.userId.hashCode() * 31) + this.slug.hashCode();
    }

    public String toString() {
        return "AuthorActivityArgs(userId=" + this.userId + ", slug=" + this.slug + ")";
    }

    public static final class Companion {
        public Companion() {}
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final AuthorActivityArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that values stored in the Bundle are unmarshalled with this
            // class's loader.
            bundle.setClassLoader(AuthorActivityArgs.class.getClassLoader());
            // Presence and null are checked separately, so a missing key and a key stored with
            // null each throw, with different messages; userId is checked before slug.
            if (!bundle.containsKey("userId")) {
                throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
            }
            String userId = bundle.getString("userId");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("slug")) {
                throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
            } else {
                String slug = bundle.getString("slug");
                if (slug == null) {
                    throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
                } else {
                    return new AuthorActivityArgs(userId, slug);
                }
            }
        }
    }
}
