/*
 * Holds the navigation arguments of the story screen and converts them to and from a Bundle: the
 * story to open, its queue and its sections, paging values and display flags. fromBundle delegates
 * to the companion's parse, which fills fallbacks for absent keys, throws for a few bad values and
 * then calls the constructor. toBundle writes every field back under the same keys, so parsing its
 * output never needs a fallback. equals, hashCode and toString each cover all seventeen fields.
 */
package app.ui.args;

import android.os.Bundle;

import java.util.Arrays;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class StoryActivityArgs implements NavArgs {

    /**
     * Single stateless parser shared by every call to fromBundle.
     */
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    public final long cacheExpiryTime;
    /**
     * Each of the five array fields may be null, because parse leaves an array null when its key
     * is absent or holds null.
     */
    public final String[] childSectionNames;
    public final int limit;
    public final int offset;
    public final boolean openMainOnBack;
    public final String parentSectionCollection;
    public final String parentSectionSlug;
    public final String parentSectionUuid;
    public final boolean presentModally;
    /**
     * The only String field that may be null, because the constructor does not check it and parse
     * accepts a stored null.
     */
    public final String queueName;
    public final String sectionName;
    public final String[] sectionCollections;
    public final String[] sectionIds;
    public final String[] sectionSlugs;
    public final String[] sectionUuids;
    public final int source;
    public final String storyId;

    public StoryActivityArgs(String queueName, String storyId, String[] sectionIds, String[] sectionSlugs,
                             String[] sectionUuids, String[] sectionCollections, String sectionName, String parentSectionSlug,
                             String parentSectionCollection, String parentSectionUuid, String[] childSectionNames, int source,
                             int offset, int limit, boolean presentModally, long cacheExpiryTime, boolean openMainOnBack) {
        // Five String arguments must be non-null and throw otherwise; queueName and the five
        // arrays are stored as given, null included, and the arrays are kept by reference rather
        // than copied.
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
    }

    public String toString() {
        // Arrays.toString prints array contents, or "null", instead of the array's identity.
        return "StoryActivityArgs(queueName=" + this.queueName + ", storyId=" + this.storyId + ", sectionIds=" + Arrays.toString(this.sectionIds) + ", sectionSlugs=" + Arrays.toString(this.sectionSlugs) + ", sectionUuids=" + Arrays.toString(this.sectionUuids) + ", sectionCollections=" + Arrays.toString(this.sectionCollections) + ", sectionName=" + this.sectionName + ", parentSectionSlug=" + this.parentSectionSlug + ", parentSectionCollection=" + this.parentSectionCollection + ", parentSectionUuid=" + this.parentSectionUuid + ", childSectionNames=" + Arrays.toString(this.childSectionNames) + ", source=" + this.source + ", offset=" + this.offset + ", limit=" + this.limit + ", presentModally=" + this.presentModally + ", cacheExpiryTime=" + this.cacheExpiryTime + ", openMainOnBack=" + this.openMainOnBack + ")";
    }

    public static final class Companion {
        public Companion() {}
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final StoryActivityArgs parse(Bundle bundle) {
            String parentSectionSlug;
            String parentSectionCollection;
            String storyId;
            String sectionName;
            String parentSectionUuid;
            String[] sectionSlugs;
            String[] sectionUuids;
            String[] sectionCollections;
            String[] childSectionNames;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that values stored in the Bundle are unmarshalled with this
            // class's loader.
            bundle.setClassLoader(StoryActivityArgs.class.getClassLoader());
            // Fallback for the five non-null String arguments when their key is absent.
            String defaultValue = "";
            // An absent key takes the fallback, but a key stored with null throws; sectionName and
            // the three parent fields below follow the same rule.
            if (bundle.containsKey("storyId")) {
                storyId = bundle.getString("storyId");
                if (storyId == null) {
                    throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
                }
            } else {
                storyId = defaultValue;
            }

            // Array arguments never throw: an absent key and a stored null both give null.
            String[] sectionIds = bundle.containsKey("sectionIds") ? bundle.getStringArray("sectionIds") : null;
            if (bundle.containsKey("sectionSlugs")) {
                sectionSlugs = bundle.getStringArray("sectionSlugs");
            } else {
                sectionSlugs = null;
            }

            if (bundle.containsKey("sectionUuids")) {
                sectionUuids = bundle.getStringArray("sectionUuids");
            } else {
                sectionUuids = null;
            }

            if (bundle.containsKey("sectionCollections")) {
                sectionCollections = bundle.getStringArray("sectionCollections");
            } else {
                sectionCollections = null;
            }

            if (bundle.containsKey("sectionName")) {
                sectionName = bundle.getString("sectionName");
                if (sectionName == null) {
                    throw new IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.");
                }
            } else {
                sectionName = defaultValue;
            }

            if (bundle.containsKey("parentSectionSlug")) {
                parentSectionSlug = bundle.getString("parentSectionSlug");
                if (parentSectionSlug == null) {
                    throw new IllegalArgumentException("Argument \"parentSectionSlug\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionSlug = defaultValue;
            }

            if (bundle.containsKey("parentSectionCollection")) {
                parentSectionCollection = bundle.getString("parentSectionCollection");
                if (parentSectionCollection == null) {
                    throw new IllegalArgumentException("Argument \"parentSectionCollection\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionCollection = defaultValue;
            }

            if (bundle.containsKey("parentSectionUuid")) {
                parentSectionUuid = bundle.getString("parentSectionUuid");
                if (parentSectionUuid == null) {
                    throw new IllegalArgumentException("Argument \"parentSectionUuid\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionUuid = defaultValue;
            }

            if (bundle.containsKey("childSectionNames")) {
                childSectionNames = bundle.getStringArray("childSectionNames");
            } else {
                childSectionNames = null;
            }

            // Checked after the other strings, so a Bundle with a null storyId and no queueName
            // reports storyId first. A stored null passes here and reaches the constructor, which
            // does not check queueName.
            if (!bundle.containsKey("queueName")) {
                throw new IllegalArgumentException("Required argument \"queueName\" is missing and does not have an android:defaultValue");
            }
            String queueName = bundle.getString("queueName");

            // Absent numeric and boolean keys fall back to zero or false; limit is the exception
            // and falls back to 10.
            boolean containsKey = bundle.containsKey("source");
            int source = 0;
            if (containsKey) {
                source = bundle.getInt("source");
            }

            // Example: a Bundle holding only queueName "q" gives storyId, sectionName and the
            // parent fields set to the fallback, null arrays, source 0, offset 0, limit 10,
            // cacheExpiryTime 0 and both flags false.
            return new StoryActivityArgs(queueName,
                    storyId, sectionIds, sectionSlugs, sectionUuids, sectionCollections, sectionName, parentSectionSlug, parentSectionCollection, parentSectionUuid, childSectionNames, source, bundle.containsKey("offset") ? bundle.getInt("offset") : 0,
                    bundle.containsKey("limit") ? bundle.getInt("limit") : 10, bundle.containsKey("presentModally") ? bundle.getBoolean("presentModally") : false,
                    bundle.containsKey("cacheExpiryTime") ? bundle.getLong("cacheExpiryTime") : 0,
                    bundle.containsKey("openMainOnBack") ? bundle.getBoolean("openMainOnBack") : false);
        }
    }




    /**
     * Static entry point that is equivalent to companion.parse, so it throws
     * IllegalArgumentException in the same cases.
     */
    public static final StoryActivityArgs fromBundle(Bundle bundle) {
        return companion.parse(bundle);
    }

    public final boolean isOpenMainOnBack() {
        return this.openMainOnBack;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    /**
     * Writes all seventeen keys, null arrays and a null queueName included, so parse's presence
     * check for queueName passes and no fallback is ever taken for this output.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("storyId", this.storyId);
        bundle.putStringArray("sectionIds", this.sectionIds);
        bundle.putStringArray("sectionSlugs", this.sectionSlugs);
        bundle.putStringArray("sectionUuids", this.sectionUuids);
        bundle.putStringArray("sectionCollections", this.sectionCollections);
        bundle.putString("sectionName", this.sectionName);
        bundle.putString("parentSectionSlug", this.parentSectionSlug);
        bundle.putString("parentSectionCollection", this.parentSectionCollection);
        bundle.putString("parentSectionUuid", this.parentSectionUuid);
        bundle.putStringArray("childSectionNames", this.childSectionNames);
        bundle.putString("queueName", this.queueName);
        bundle.putInt("source", this.source);
        bundle.putInt("offset", this.offset);
        bundle.putInt("limit", this.limit);
        bundle.putBoolean("presentModally", this.presentModally);
        bundle.putLong("cacheExpiryTime", this.cacheExpiryTime);
        bundle.putBoolean("openMainOnBack", this.openMainOnBack);
        return bundle;
    }

    /**
     * Arrays go through Intrinsics.areEqual, which calls equals, so two array fields match only
     * when they hold the same array object or are both null; equal contents in distinct arrays
     * compare unequal. Primitive fields compare by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryActivityArgs)) {
            return false;
        }
        StoryActivityArgs storyActivityArgs = (StoryActivityArgs) other;
        if (!Intrinsics.areEqual(this.queueName, storyActivityArgs.queueName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyId, storyActivityArgs.storyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionIds, storyActivityArgs.sectionIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionSlugs, storyActivityArgs.sectionSlugs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionUuids, storyActivityArgs.sectionUuids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionCollections, storyActivityArgs.sectionCollections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionName, storyActivityArgs.sectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSectionSlug, storyActivityArgs.parentSectionSlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSectionCollection, storyActivityArgs.parentSectionCollection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSectionUuid, storyActivityArgs.parentSectionUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childSectionNames, storyActivityArgs.childSectionNames)) {
            return false;
        }
        if (this.source != storyActivityArgs.source) {
            return false;
        }
        if (this.offset != storyActivityArgs.offset) {
            return false;
        }
        if (this.limit != storyActivityArgs.limit) {
            return false;
        }
        if (this.presentModally != storyActivityArgs.presentModally) {
            return false;
        }
        if (this.cacheExpiryTime != storyActivityArgs.cacheExpiryTime) {
            return false;
        }
        return this.openMainOnBack == storyActivityArgs.openMainOnBack;
    }

    /**
     * Folds all fields in constructor order, multiplying by 31 at each step. Arrays.hashCode
     * hashes contents and gives 0 for null, and the explicit checks give 0 for a null queueName or
     * childSectionNames. Instances that equals accepts share their array objects, so they always
     * hash alike.
     */
    public int hashCode() {
        int queueNameHash;
        String queueName = this.queueName;
        int childSectionNamesHash = 0;
        if (queueName == null) {
            queueNameHash = 0;
        } else {
            queueNameHash = queueName.hashCode();
        }
        // storyId and the other checked strings call hashCode directly, because the constructor
        // ruled out null for them.
        int hashCode = ((((queueNameHash * 31) + this.storyId.hashCode()) * 31) + Arrays.hashCode(this.sectionIds)) * 31;
        int hashCode2 = ((((((hashCode + Arrays.hashCode(this.sectionSlugs)) * 31 + Arrays.hashCode(this.sectionUuids)) * 31 + Arrays.hashCode(this.sectionCollections)) * 31 + this.sectionName.hashCode()) * 31 + this.parentSectionSlug.hashCode()) * 31 + this.parentSectionCollection.hashCode()) * 31 + this.parentSectionUuid.hashCode();

        String[] childSectionNames = this.childSectionNames;
        if (childSectionNames != null) {
            childSectionNamesHash = Arrays.hashCode(childSectionNames);
        }
        // Boolean.hashCode contributes 1231 for true and 1237 for false, and Long.hashCode folds
        // cacheExpiryTime into an int by XORing its two halves.
        return ((((((hashCode2 * 31 + childSectionNamesHash) * 31 + this.source) * 31 + this.offset) * 31 + this.limit) * 31 + Boolean.hashCode(this.presentModally)) * 31 + Long.hashCode(this.cacheExpiryTime)) * 31 + Boolean.hashCode(this.openMainOnBack);
    }
}
