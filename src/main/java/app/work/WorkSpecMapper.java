/*
 * Builds a StoryDataKey from a StoryData's id and version; a null record throws.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkSpecMapper {
    public static final StoryDataKey toPair(StoryData storyData) {
        Intrinsics.checkNotNullParameter(storyData, "<this>");
        return new StoryDataKey(storyData.id, storyData.getVersion());
    }
}
