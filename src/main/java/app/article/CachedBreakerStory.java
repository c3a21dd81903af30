/*
 * Immutable value holding a cached story entry: its story id, section ids, queue, slug, rank and
 * an optional cache date. The constructor rejects null for the four strings but accepts a null
 * date. equals, hashCode and toString walk the same six fields in the same order, so two instances
 * built from the same values compare equal and hash alike.
 */
package app.article;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class CachedBreakerStory {
    public final String queue;
    public final int rank;
    public final String sectionIds;
    public final String slug;
    public final String storyId;
    /**
     * The only nullable field; equals, hashCode and toString each handle a null date.
     */
    public final Date cachedDate;

    public CachedBreakerStory(String storyId, String sectionIds, String queue, Date cachedDate, String slug, int rank) {
        // Each check throws before any field is assigned when its argument is null, and the error
        // names the parameter.
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.storyId = storyId;
        this.sectionIds = sectionIds;
        this.queue = queue;
        this.cachedDate = cachedDate;
        this.slug = slug;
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

    public final String getSlug() {
        return this.slug;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CachedBreakerStory)) {
            return false;
        }
        CachedBreakerStory that = (CachedBreakerStory) other;
        if (!Intrinsics.areEqual(this.storyId, that.storyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionIds, that.sectionIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, that.queue)) {
            return false;
        }
        // Date equality compares millisecond instants, so two distinct Date objects for the same
        // moment match.
        if (!Intrinsics.areEqual(this.cachedDate, that.cachedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, that.slug)) {
            return false;
        }
        return this.rank == that.rank;
    }

    public final String getStoryId() {
        return this.storyId;
    }

    @Override
    public int hashCode() {
        // Each field is folded as result * 31 + its hash, in the same order equals uses. A null
        // date contributes 0, and rank adds its own int value, so a rank of 3 adds 3 after the
        // last multiply.
        int result = this.storyId.hashCode();
        result = (result * 31) + this.sectionIds.hashCode();
        result = (result * 31) + this.queue.hashCode();
        result = (result * 31) + (this.cachedDate == null ? 0 : this.cachedDate.hashCode());
        result = (result * 31) + this.slug.hashCode();
        return (result * 31) + Integer.hashCode(this.rank);
    }

    @Override
    public String toString() {
        String storyId = this.storyId;
        String sectionIds = this.sectionIds;
        String queue = this.queue;
        Date cachedDate = this.cachedDate;
        String slug = this.slug;
        int rank = this.rank;
        return new StringBuilder("CachedBreakerStory(storyId=").append(storyId).append(", sectionIds=").append(sectionIds).append(", queue=").append(queue).append(", cachedDate=").append(cachedDate).append(", slug=").append(slug).append(", rank=").append(rank).append(")").toString();
    }
}
