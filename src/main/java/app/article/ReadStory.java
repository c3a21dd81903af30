/*
 * Immutable record of whether a story has been read, with its id, an optional URL and an update
 * time. The constructor requires a non-null id and date, while the URL may be null. equals and
 * hashCode fold the same four fields in one order.
 */
package app.article;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ReadStory {
    public final boolean read;
    public final String storyId;
    public final String storyUrl;
    /**
     * Checked non-null, unlike the dates in the cached-story types, which lets hashCode call
     * updated.hashCode() without a guard.
     */
    public final Date updated;

    public ReadStory(String storyId, String storyUrl, boolean read, Date updated) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(updated, "updated");
        this.storyId = storyId;
        this.storyUrl = storyUrl;
        this.read = read;
        this.updated = updated;
    }

    public final boolean isRead() {
        return this.read;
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

        if (!(other instanceof ReadStory)) {
            return false;
        }
        ReadStory that = (ReadStory) other;
        if (!Intrinsics.areEqual(this.storyId, that.storyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyUrl, that.storyUrl)) {
            return false;
        }
        // read is compared as a primitive before the date, so entries that differ only in read
        // state are told apart without touching updated.
        if (this.read != that.read) {
            return false;
        }
        return Intrinsics.areEqual(this.updated, that.updated);
    }

    @Override
    public int hashCode() {
        int result = this.storyId.hashCode();
        String url = this.storyUrl;
        result = (result * 31) + (url == null ? 0 : url.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false. Flipping read therefore shifts
        // this step's value by 6, which the final multiply turns into a difference of 186.
        result = (result * 31) + Boolean.hashCode(this.read);
        return (result * 31) + this.updated.hashCode();
    }

    @Override
    public String toString() {
        String storyId = this.storyId;
        String storyUrl = this.storyUrl;
        boolean read = this.read;
        Date updated = this.updated;
        return new StringBuilder("ReadStory(storyId=").append(storyId).append(", storyUrl=").append(storyUrl).append(", read=").append(read).append(", updated=").append(updated).append(")").toString();
    }
}
