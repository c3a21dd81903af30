/*
 * Immutable request value that pairs an optional topic list with a refresh flag. It also carries a
 * shared MAX_TOPICS constant of 8 and a companion whose empty() builds the instance with no topics
 * and no refresh.
 */
package app.article;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationInput {
    public static final Companion Companion;
    public static final int MAX_TOPICS;
    public final boolean refresh;
    /**
     * Raw, nullable list; equals compares it element by element through List.equals, and a null
     * list equals only another null list.
     */
    public final List topics;

    static {
        Companion = new Companion(null);
        MAX_TOPICS = 8;
    }

    public NotificationInput(List topics, boolean refresh) {
        this.topics = topics;
        this.refresh = refresh;
    }

    public final boolean getRefresh() {
        return this.refresh;
    }

    public final List getTopics() {
        return this.topics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NotificationInput)) {
            return false;
        }
        NotificationInput that = (NotificationInput) other;
        if (!Intrinsics.areEqual(this.topics, that.topics)) {
            return false;
        }
        return this.refresh == that.refresh;
    }

    @Override
    public int hashCode() {
        List topics = this.topics;
        // A null list adds 0, so an empty() instance hashes to 0 * 31 + Boolean.hashCode(false) =
        // 1237.
        int result = topics == null ? 0 : topics.hashCode();
        return (result * 31) + Boolean.hashCode(this.refresh);
    }

    @Override
    public String toString() {
        return new StringBuilder("NotificationInput(topics=").append(this.topics).append(", refresh=").append(this.refresh).append(")").toString();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a fresh instance on each call; each result equals every other empty() result.
         */
        public final NotificationInput empty() {
            return new NotificationInput(null, false);
        }
    }
}
