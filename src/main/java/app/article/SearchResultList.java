/*
 * Immutable page of search results: a nullable raw list plus a nullable offset. A second
 * constructor takes a bit mask that replaces chosen arguments with null. equals compares the list
 * element by element and the offset by value.
 */
package app.article;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultList {
    public final List items;
    public final Integer offset;

    public SearchResultList(List items, Integer offset) {
        this.items = items;
        this.offset = offset;
    }

    public final List getItems() {
        return this.items;
    }

    /** The items under the name the search screen reads them by. */
    public final List getResults() {
        return this.items;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SearchResultList)) {
            return false;
        }
        SearchResultList that = (SearchResultList) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.offset, that.offset);
    }

    @Override
    public int hashCode() {
        // A null list and a null offset each add 0. An empty list, whose hash is 1, with offset 5
        // gives 1 * 31 + 5 = 36.
        int result = this.items == null ? 0 : this.items.hashCode();
        Integer offset = this.offset;
        return (result * 31) + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public String toString() {
        List items = this.items;
        Integer offset = this.offset;
        return new StringBuilder("SearchResultList(items=").append(items).append(", offset=").append(offset).append(")").toString();
    }

    // Arguments whose bit is set in defaultMask fall back to null.
    public SearchResultList(List items, Integer offset, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 1 nulls items, mask 2 keeps items and nulls offset, and mask 3 nulls both; other
        // bits have no effect.
        this((defaultMask & 0x1) != 0 ? null : items, (defaultMask & 0x2) != 0 ? null : offset);
    }
}
