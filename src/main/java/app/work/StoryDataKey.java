/*
 * Value key built from a record's id and version, usable in hash maps and sets.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

/**
 * The lookup key of a StoryData: its id and version (WorkSpecMapper.toPair). Equal when both are.
 */
public final class StoryDataKey {
    public final String id;
    public final int version;

    public StoryDataKey(String id, int version) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.version = version;
    }

    public final String getId() {
        return this.id;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryDataKey)) return false;
        StoryDataKey that = (StoryDataKey) other;
        // The class is final, so the instanceof test keeps equals symmetric; null fails instanceof
        // and returns false.
        return id.equals(that.id) && version == that.version;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hashCode 97) with version 2 gives 97 * 31 + 2 = 3009; overflow simply
        // wraps.
        return id.hashCode() * 31 + version;
    }

    @Override
    public String toString() {
        return "StoryDataKey(id=" + id + ", version=" + version + ')';
    }
}
