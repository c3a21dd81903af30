/*
 * Immutable record of a story's saved state, with its id, an optional URL and a timestamp.
 * Companion.create and the static create both trim one leading slash from the URL and stamp the
 * current time. The public constructor instead takes the values exactly as given. equals and
 * hashCode fold the four fields in one order.
 */
package app.article;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SavedStory {
    public static final Companion Companion;
    public static final int MAX_ITEMS;
    public final boolean saved;
    public final String storyId;
    public final String storyUrl;
    public final Date updated;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SavedStory create(String storyId, String storyUrl, boolean saved) {
            // Only the id is checked; a null URL passes through as null.
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            String url = null;
            if (storyUrl != null) {
                // Store the URL without a leading slash.
                if (StringsKt.startsWith(storyUrl, "/", false)) {
                    // Only the first character is dropped: "/news/a" becomes "news/a", while
                    // "//news" becomes "/news".
                    url = StringsKt.drop(storyUrl, 1);
                } else {
                    url = storyUrl;
                }
            }
            // The time of the create call becomes updated. Two create calls with the same
            // arguments therefore usually yield unequal objects, because equals compares this date
            // to the millisecond.
            Date updated = new Date();
            return new SavedStory(storyId, url, saved, updated);
        }
    }

    static {
        Companion = new Companion(null);
        MAX_ITEMS = 8;
    }

    /**
     * No URL normalization happens here, so an instance built directly with "/x" differs from a
     * create result, which stores "x".
     */
    public SavedStory(String storyId, String storyUrl, boolean saved, Date updated) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(updated, "updated");
        this.storyId = storyId;
        this.storyUrl = storyUrl;
        this.saved = saved;
        this.updated = updated;
    }

    public final boolean isSaved() {
        return this.saved;
    }

    public final String getStoryId() {
        return this.storyId;
    }

    public final String getStoryUrl() {
        return this.storyUrl;
    }

    public final Date getUpdated() {
        return this.updated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SavedStory)) {
            return false;
        }
        SavedStory that = (SavedStory) other;
        if (!Intrinsics.areEqual(this.storyId, that.storyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyUrl, that.storyUrl)) {
            return false;
        }
        if (this.saved != that.saved) {
            return false;
        }
        return Intrinsics.areEqual(this.updated, that.updated);
    }

    @Override
    public int hashCode() {
        int result = this.storyId.hashCode();
        String url = this.storyUrl;
        result = (result * 31) + (url == null ? 0 : url.hashCode());
        result = (result * 31) + Boolean.hashCode(this.saved);
        // updated is non-null by construction, so unlike the URL it needs no null guard.
        return (result * 31) + this.updated.hashCode();
    }

    @Override
    public String toString() {
        String storyId = this.storyId;
        String storyUrl = this.storyUrl;
        boolean saved = this.saved;
        Date updated = this.updated;
        return new StringBuilder("SavedStory(storyId=").append(storyId).append(", storyUrl=").append(storyUrl).append(", saved=").append(saved).append(", updated=").append(updated).append(")").toString();
    }

    /** The Companion's create, for callers that name it on the class. */
    public static SavedStory create(String storyId, String storyUrl, boolean saved) {
        return Companion.create(storyId, storyUrl, saved);
    }
}
