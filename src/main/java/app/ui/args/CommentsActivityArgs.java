/*
 * Holds the two required string arguments for the comments screen, a story id and a story title,
 * as an immutable value. fromBundle reads both keys from a Bundle and throws
 * IllegalArgumentException if either key is absent or mapped to null. The constructor enforces the
 * same rule with null checks, so a built instance always has non-null fields. equals, hashCode and
 * toString cover both fields, so two instances read from bundles with the same values compare
 * equal.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsActivityArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String storyId;
    public final String storyTitle;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final CommentsActivityArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that parcelled values in the bundle can
            // be resolved with this app's classes.
            bundle.setClassLoader(CommentsActivityArgs.class.getClassLoader());
            String storyId;
            // storyId is checked before storyTitle, so a bundle missing both keys fails with the
            // storyId message.
            if (bundle.containsKey("storyId")) {
                storyId = bundle.getString("storyId");
                if (storyId == null) {
                    throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue");
            }
            // An absent key and a key put as null fail with different messages, which tells the
            // caller whether the argument was never supplied or was supplied as null.
            if (bundle.containsKey("storyTitle")) {
                String storyTitle = bundle.getString("storyTitle");
                if (storyTitle != null) {
                    return new CommentsActivityArgs(storyId, storyTitle);
                }
                throw new IllegalArgumentException("Argument \"storyTitle\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"storyTitle\" is missing and does not have an android:defaultValue");
        }
    }

    public CommentsActivityArgs(String storyId, String storyTitle) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(storyTitle, "storyTitle");
        this.storyId = storyId;
        this.storyTitle = storyTitle;
    }

    /**
     * Static entry point that delegates to the companion, so Java callers can write
     * CommentsActivityArgs.fromBundle(bundle).
     */
    public static final CommentsActivityArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getStoryId() {
        return this.storyId;
    }

    public final String getStoryTitle() {
        return this.storyTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsActivityArgs)) {
            return false;
        }
        CommentsActivityArgs commentsActivityArgs = (CommentsActivityArgs) other;
        if (!Intrinsics.areEqual(this.storyId, commentsActivityArgs.storyId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.storyTitle, commentsActivityArgs.storyTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both field hashes with the multiplier 31, consistent with equals; the
        // constructor rejects nulls, so neither call can meet a null field.
        return (this.storyId.hashCode() * 31) + this.storyTitle.hashCode();
    }

    @Override
    public String toString() {
        return "CommentsActivityArgs(storyId=" + this.storyId + ", storyTitle=" + this.storyTitle + ")";
    }
}
