/*
 * Immutable search request carrying an optional query string, offset and limit, all nullable. The
 * companion's empty() builds the all-null instance. equals and hashCode treat each field
 * null-safely and in the same order.
 */
package app.article;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInput {
    public static final Companion Companion;
    /**
     * Boxed so that "not given" (null) stays distinct from 0. No range check happens here, so
     * negative values are stored as passed.
     */
    public final Integer limit;
    public final Integer offset;
    public final String query;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SearchInput empty() {
            // Each call makes a new object, yet every empty() result equals every other and hashes
            // to 0, since all three fields add 0.
            return new SearchInput(null, null, null);
        }
    }

    static {
        Companion = new Companion(null);
    }

    public SearchInput(String query, Integer offset, Integer limit) {
        this.query = query;
        this.offset = offset;
        this.limit = limit;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SearchInput)) {
            return false;
        }
        SearchInput that = (SearchInput) other;
        if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, that.offset)) {
            return false;
        }
        return Intrinsics.areEqual(this.limit, that.limit);
    }

    @Override
    public int hashCode() {
        // Example: query null, offset 20 and limit 10 give (0 * 31 + 20) * 31 + 10 = 630.
        int result = this.query == null ? 0 : this.query.hashCode();
        Integer offset = this.offset;
        result = (result * 31) + (offset == null ? 0 : offset.hashCode());
        Integer limit = this.limit;
        return (result * 31) + (limit == null ? 0 : limit.hashCode());
    }

    @Override
    public String toString() {
        String query = this.query;
        Integer offset = this.offset;
        Integer limit = this.limit;
        return new StringBuilder("SearchInput(query=").append(query).append(", offset=").append(offset).append(", limit=").append(limit).append(")").toString();
    }
}
