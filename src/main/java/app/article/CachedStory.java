/*
 * Immutable value for a cached story entry: story id, section ids, queue, optional cache date and
 * rank. It has the same shape as the breaker variant minus the slug. equals, hashCode and toString
 * traverse the five fields in one order, so equal instances hash alike.
 */
package app.article;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class CachedStory {
    public final String queue;
    public final int rank;
    public final String sectionIds;
    public final String storyId;
    /**
     * Nullable: the constructor checks only the three strings, so a null date is accepted and
     * compares equal only to another null date.
     */
    public final Date cachedDate;

    public CachedStory(String storyId, String sectionIds, String queue, Date cachedDate, int rank) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.storyId = storyId;
        this.sectionIds = sectionIds;
        this.queue = queue;
        this.cachedDate = cachedDate;
        this.rank = rank;
    }

    public final Date getCachedDate() {
        return this.cachedDate;
    }

    public final String getQueue() {
        return this.queue;
    }

    public final int getRank() {
        return this.rank;
    }

    public final String getSectionIds() {
        return this.sectionIds;
    }

    public final String getStoryId() {
        return this.storyId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CachedStory)) {
            return false;
        }
        CachedStory that = (CachedStory) other;
        // Comparison stops at the first differing field; rank is compared last, as a primitive
        // int.
        if (!Intrinsics.areEqual(this.storyId, that.storyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionIds, that.sectionIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, that.queue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cachedDate, that.cachedDate)) {
            return false;
        }
        return this.rank == that.rank;
    }

    @Override
    public int hashCode() {
        // Fields are folded as result * 31 + hash. A null date adds 0, and so does new Date(0),
        // whose hash is 0, so the two collide here; equals still tells them apart.
        int result = this.storyId.hashCode();
        result = (result * 31) + this.sectionIds.hashCode();
        result = (result * 31) + this.queue.hashCode();
        result = (result * 31) + (this.cachedDate == null ? 0 : this.cachedDate.hashCode());
        return (result * 31) + Integer.hashCode(this.rank);
    }

    @Override
    public String toString() {
        String storyId = this.storyId;
        String sectionIds = this.sectionIds;
        String queue = this.queue;
        Date cachedDate = this.cachedDate;
        int rank = this.rank;
        return new StringBuilder("CachedStory(storyId=").append(storyId).append(", sectionIds=").append(sectionIds).append(", queue=").append(queue).append(", cachedDate=").append(cachedDate).append(", rank=").append(rank).append(")").toString();
    }
}
