/*
 * Builds the directions that open a story, carrying seventeen arguments that describe the story,
 * its sections, paging and how it is shown. Directions come from Companion.showStory, or from
 * showStory$default, which swaps omitted arguments for defaults by mask bit and then calls
 * showStory. showStory rejects a null storyId, sectionName or parent-section string and builds a
 * ShowStoryAction. That action holds the values as given, writes them into a Bundle on request,
 * and supplies value-style equals, hashCode and toString.
 */
package com.gallaro.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StoryNavigation {
    /**
     * The single shared instance through which showStory is reached.
     */
    public static final Companion Companion = new Companion(null);

    public static final class ShowStoryAction implements NavDirections {
        /**
         * The array fields keep the caller's arrays exactly as passed, so later writes to those
         * arrays show through this action and its bundle.
         */
        public final String[] childSectionNames;
        public final long cacheExpiryTime;
        public final boolean openMainOnBack;
        public final boolean presentModally;
        public final String queueName;
        /**
         * When their bits are set, showStory$default supplies limit 10 and offset 0. The
         * constructor itself accepts any value, negatives included.
         */
        public final int limit;
        public final int offset;
        public final String parentSectionCollection;
        public final String parentSectionSlug;
        public final String parentSectionUuid;
        public final String sectionName;
        public final String[] sectionCollections;
        public final String[] sectionIds;
        public final String[] sectionSlugs;
        public final String[] sectionUuids;
        public final int source;
        public final String storyId;

        public final int actionId;

        public ShowStoryAction(String queueName, String storyId, String[] sectionIds, String[] sectionSlugs, String[] sectionUuids, String[] sectionCollections, String sectionName, String parentSectionSlug, String parentSectionCollection, String parentSectionUuid, String[] childSectionNames, int source, int offset, int limit, boolean presentModally, long cacheExpiryTime, boolean openMainOnBack) {
            // Only these five strings are checked. queueName and the five arrays may be null and
            // are stored as given.
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            Intrinsics.checkNotNullParameter(sectionName, "sectionName");
            Intrinsics.checkNotNullParameter(parentSectionSlug, "parentSectionSlug");
            Intrinsics.checkNotNullParameter(parentSectionCollection, "parentSectionCollection");
            Intrinsics.checkNotNullParameter(parentSectionUuid, "parentSectionUuid");

            this.queueName = queueName;
            this.storyId = storyId;
            this.sectionIds = sectionIds;
            this.sectionSlugs = sectionSlugs;
            this.sectionUuids = sectionUuids;
            this.sectionCollections = sectionCollections;
            this.sectionName = sectionName;
            this.parentSectionSlug = parentSectionSlug;
            this.parentSectionCollection = parentSectionCollection;
            this.parentSectionUuid = parentSectionUuid;
            this.childSectionNames = childSectionNames;
            this.source = source;
            this.offset = offset;
            this.limit = limit;
            this.presentModally = presentModally;
            this.cacheExpiryTime = cacheExpiryTime;
            this.openMainOnBack = openMainOnBack;
            // Fixed for every instance, so equals and hashCode ignore it.
            this.actionId = R.id.showStory;
        }

        @Override
        public Bundle getArguments() {
            // Each key matches its field name, and a null queueName or array is stored as a null
            // entry. A receiver must read each value back with the matching name and type, for
            // example getLong for cacheExpiryTime.
            Bundle bundle = new Bundle();
            bundle.putString("storyId", storyId);
            bundle.putStringArray("sectionIds", sectionIds);
            bundle.putStringArray("sectionSlugs", sectionSlugs);
            bundle.putStringArray("sectionUuids", sectionUuids);
            bundle.putStringArray("sectionCollections", sectionCollections);
            bundle.putString("sectionName", sectionName);
            bundle.putString("parentSectionSlug", parentSectionSlug);
            bundle.putString("parentSectionCollection", parentSectionCollection);
            bundle.putString("parentSectionUuid", parentSectionUuid);
            bundle.putStringArray("childSectionNames", childSectionNames);
            bundle.putString("queueName", queueName);
            bundle.putInt("source", source);
            bundle.putInt("offset", offset);
            bundle.putInt("limit", limit);
            bundle.putBoolean("presentModally", presentModally);
            bundle.putLong("cacheExpiryTime", cacheExpiryTime);
            bundle.putBoolean("openMainOnBack", openMainOnBack);
            return bundle;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Returns false at the first field that differs. Strings compare by content and the
            // primitives compare with !=.
            if (!(other instanceof ShowStoryAction)) return false;
            ShowStoryAction showStoryAction = (ShowStoryAction) other;
            if (!Intrinsics.areEqual(queueName, showStoryAction.queueName)) return false;
            if (!Intrinsics.areEqual(storyId, showStoryAction.storyId)) return false;
            if (!Intrinsics.areEqual(sectionIds, showStoryAction.sectionIds)) return false;
            if (!Intrinsics.areEqual(sectionSlugs, showStoryAction.sectionSlugs)) return false;
            if (!Intrinsics.areEqual(sectionUuids, showStoryAction.sectionUuids)) return false;
            if (!Intrinsics.areEqual(sectionCollections, showStoryAction.sectionCollections)) return false;
            if (!Intrinsics.areEqual(sectionName, showStoryAction.sectionName)) return false;
            if (!Intrinsics.areEqual(parentSectionSlug, showStoryAction.parentSectionSlug)) return false;
            if (!Intrinsics.areEqual(parentSectionCollection, showStoryAction.parentSectionCollection)) return false;
            if (!Intrinsics.areEqual(parentSectionUuid, showStoryAction.parentSectionUuid)) return false;
            if (!Intrinsics.areEqual(childSectionNames, showStoryAction.childSectionNames)) return false;
            if (source != showStoryAction.source) return false;
            if (offset != showStoryAction.offset) return false;
            if (limit != showStoryAction.limit) return false;
            if (this.presentModally != showStoryAction.presentModally) return false;
            if (this.cacheExpiryTime != showStoryAction.cacheExpiryTime) return false;
            if (this.openMainOnBack != showStoryAction.openMainOnBack) return false;
            return true;
        }

        @Override
        public int hashCode() {

            // queueName may be null, in which case the hash starts at 0. Each later step
            // multiplies by 31 and adds the next field, and int overflow simply wraps around.
            int result = queueName == null ? 0 : queueName.hashCode();

            result = result * 31 + storyId.hashCode();

            // Arrays hash by their contents through Arrays.hashCode, and a null array counts as 0.
            result = result * 31 + (sectionIds != null ? java.util.Arrays.hashCode(sectionIds) : 0);

            result = result * 31 + (sectionSlugs != null ? java.util.Arrays.hashCode(sectionSlugs) : 0);

            result = result * 31 + (sectionUuids != null ? java.util.Arrays.hashCode(sectionUuids) : 0);

            result = result * 31 + (sectionCollections != null ? java.util.Arrays.hashCode(sectionCollections) : 0);

            // This string and the next three were checked non-null in the constructor, so no guard
            // is needed.
            result = result * 31 + sectionName.hashCode();

            result = result * 31 + parentSectionSlug.hashCode();

            result = result * 31 + parentSectionCollection.hashCode();

            result = result * 31 + parentSectionUuid.hashCode();

            result = result * 31 + (childSectionNames != null ? java.util.Arrays.hashCode(childSectionNames) : 0);

            result = result * 31 + source;

            result = result * 31 + offset;

            result = result * 31 + limit;

            // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag always changes
            // the running value.
            result = result * 31 + Boolean.hashCode(presentModally);

            // Long.hashCode XORs the value with its upper 32 bits. For example, 0L adds 0 and 1L
            // adds 1.
            result = result * 31 + Long.hashCode(cacheExpiryTime);

            result = result * 31 + Boolean.hashCode(openMainOnBack);

            return result;

        }

        @Override
        public String toString() {

            // Arrays print through Arrays.toString, for example [news, local], and a null array
            // prints as null.
            return "ShowStory(" +

            "queueName=" + queueName + ", " +

            "storyId=" + storyId + ", " +

            "sectionIds=" + (sectionIds != null ? java.util.Arrays.toString(sectionIds) : null) + ", " +

            "sectionSlugs=" + (sectionSlugs != null ? java.util.Arrays.toString(sectionSlugs) : null) + ", " +

            "sectionUuids=" + (sectionUuids != null ? java.util.Arrays.toString(sectionUuids) : null) + ", " +

            "sectionCollections=" + (sectionCollections != null ? java.util.Arrays.toString(sectionCollections) : null) + ", " +

            "sectionName=" + sectionName + ", " +

            "parentSectionSlug=" + parentSectionSlug + ", " +

            "parentSectionCollection=" + parentSectionCollection + ", " +

            "parentSectionUuid=" + parentSectionUuid + ", " +

            "childSectionNames=" + (childSectionNames != null ? java.util.Arrays.toString(childSectionNames) : null) + ", " +

            "source=" + source + ", " +

            "offset=" + offset + ", " +

            "limit=" + limit + ", " +

            "presentModally=" + presentModally + ", " +

            "cacheExpiryTime=" + cacheExpiryTime + ", " +

            "openMainOnBack=" + openMainOnBack +

            ")";
        }

    }

    /**
     * Holds no state, so the shared instance and any new one behave alike.
     */
    public static final class Companion {

        public Companion() {
        }

        // Each set bit of the mask replaces the matching argument with its default value
        public static NavDirections showStory$default(Companion companion, String queueName, String storyId, String[] sectionIds, String[] sectionSlugs, String[] sectionUuids, String[] sectionCollections, String sectionName, String parentSectionSlug, String parentSectionCollection, String parentSectionUuid, String[] childSectionNames, int source, int offset, int limit, boolean presentModally, long cacheExpiryTime, boolean openMainOnBack, int mask, Object marker) {
            // The bits by argument are: 2 storyId, 4 sectionIds, 8 sectionSlugs, 16 sectionUuids,
            // 32 sectionCollections, 64 sectionName, 128 parentSectionSlug, 256
            // parentSectionCollection, 512 parentSectionUuid, 1024 childSectionNames, 2048 source,
            // 4096 offset, 8192 limit, 16384 presentModally, 32768 cacheExpiryTime and 65536
            // openMainOnBack. The marker argument is never read.
            String resolvedQueueName = queueName;
            // A set bit replaces the argument even when a value was passed, and a clear bit keeps
            // whatever was passed, null included.
            String resolvedStoryId = (mask & 2) != 0 ? "" : storyId;
            String[] resolvedSectionIds = (mask & 4) != 0 ? null : sectionIds;
            String[] resolvedSectionSlugs = (mask & 8) != 0 ? null : sectionSlugs;
            String[] resolvedSectionUuids = (mask & 16) != 0 ? null : sectionUuids;
            String[] resolvedSectionCollections = (mask & 32) != 0 ? null : sectionCollections;
            // Strings default to empty, arrays to null, source and offset to 0, limit to 10, the
            // flags to false and cacheExpiryTime to 0L. For example, mask 12288 (4096 + 8192)
            // resets offset to 0 and limit to 10 and passes everything else unchanged, so a null
            // storyId would still fail in showStory. For bit 512 the test is written as == 0,
            // which gives the same result.
            return companion.showStory(resolvedQueueName, resolvedStoryId, resolvedSectionIds, resolvedSectionSlugs, resolvedSectionUuids, resolvedSectionCollections, (mask & 64) != 0 ? "" : sectionName, (mask & 128) != 0 ? "" : parentSectionSlug, (mask & 256) != 0 ? "" : parentSectionCollection, (mask & 512) == 0 ? parentSectionUuid : "", (mask & 1024) != 0 ? null : childSectionNames, (mask & 2048) != 0 ? 0 : source, (mask & 4096) != 0 ? 0 : offset, (mask & 8192) != 0 ? 10 : limit, (mask & 16384) != 0 ? false : presentModally, (mask & 32768) != 0 ? 0L : cacheExpiryTime, (mask & 65536) != 0 ? false : openMainOnBack);
        }

        public final NavDirections showStory(String queueName, String storyId, String[] sectionIds, String[] sectionSlugs, String[] sectionUuids, String[] sectionCollections, String sectionName, String parentSectionSlug, String parentSectionCollection, String parentSectionUuid, String[] childSectionNames, int source, int offset, int limit, boolean presentModally, long cacheExpiryTime, boolean openMainOnBack) {
            // These are the same checks the constructor performs, so a null here throws before any
            // action is built.
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            Intrinsics.checkNotNullParameter(sectionName, "sectionName");
            Intrinsics.checkNotNullParameter(parentSectionSlug, "parentSectionSlug");
            Intrinsics.checkNotNullParameter(parentSectionCollection, "parentSectionCollection");
            Intrinsics.checkNotNullParameter(parentSectionUuid, "parentSectionUuid");
            // Builds a new action on each call, and the arrays go in by reference.
            return new ShowStoryAction(queueName, storyId, sectionIds, sectionSlugs, sectionUuids, sectionCollections, sectionName, parentSectionSlug, parentSectionCollection, parentSectionUuid, childSectionNames, source, offset, limit, presentModally, cacheExpiryTime, openMainOnBack);
        }

        /**
         * Takes a marker it never reads and runs the no-argument constructor; the static Companion
         * field is built through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
