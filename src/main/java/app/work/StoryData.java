package app.work;

import kotlin.jvm.internal.Intrinsics;

/**
 * One stored work record (WorkDao), addressed by its string id; the version counts its rewrites and,
 * with the id, makes its lookup key (WorkSpecMapper.toPair). ConstraintsListener is told about one.
 */
public final class StoryData {
    public final String id;
    public final int version;

    public StoryData(String id, int version) {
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
}
