/*
 * Immutable pair of a section id and name, both required non-null; equals and hashCode use both
 * fields in the same order.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

public final class SectionData {
    public final String id;
    public final String name;

    public SectionData(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SectionData)) {
            return false;
        }
        SectionData that = (SectionData) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Id "a" (hash 97) and name "b" (hash 98) give 97 * 31 + 98 = 3105, while swapping them
        // gives 98 * 31 + 97 = 3135, so field order matters.
        int result = this.id.hashCode();
        return (result * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("SectionData(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}
