/*
 * Immutable pairing of a tag with a work spec id; the constructor throws if either is null, so
 * both getters always return non-null values.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTag {
    public final String tag;
    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }

    public final String getWorkSpecId() {
        return this.workSpecId;
    }

    public final String getTag() {
        return this.tag;
    }
}
