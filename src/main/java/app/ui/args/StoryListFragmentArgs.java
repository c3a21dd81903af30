/*
 * Holds the navigation arguments of a story list screen and rebuilds them from a Bundle: the
 * sections to show, the queue name, the parent section's name, slug, collection and id, and the
 * displayRelated flag. fromBundle hands the Bundle to the companion's parse, which substitutes
 * "none" for each absent String key and null for each absent array. It throws when a String key is
 * present but null, then calls the constructor. equals and hashCode cover all eleven fields in
 * constructor order.
 */
package app.ui.args;

import android.os.Bundle;

import java.util.Arrays;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class StoryListFragmentArgs implements NavArgs {

    /**
     * Single stateless parser shared by every call to fromBundle.
     */
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    /**
     * Each of the five array fields may be null, because parse leaves an array null when its key
     * is absent or holds null.
     */
    public final String[] childSectionNames;
    public final boolean displayRelated;
    public final String parentSectionName;
    public final String parentSectionSlug;
    public final String parentSectionCollection;
    public final String parentSectionUuid;
    public final String queueName;
    public final String[] sectionIds;
    public final String[] sectionSlugs;
    public final String[] sectionUuids;
    public final String[] sectionCollections;

    /**
     * All five String arguments must be non-null and throw otherwise; the five arrays are stored
     * as given, null included, and are kept by reference rather than copied.
     */
    public StoryListFragmentArgs(String[] sectionIds, String[] sectionSlugs, String[] sectionUuids,
                                 String[] sectionCollections, String queueName, String[] childSectionNames,
                                 String parentSectionName, String parentSectionSlug,
                                 String parentSectionCollection, String parentSectionUuid,
                                 boolean displayRelated) {
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(parentSectionName, "parentSectionName");
        Intrinsics.checkNotNullParameter(parentSectionSlug, "parentSectionSlug");
        Intrinsics.checkNotNullParameter(parentSectionCollection, "parentSectionCollection");
        Intrinsics.checkNotNullParameter(parentSectionUuid, "parentSectionUuid");
        this.sectionIds = sectionIds;
        this.sectionSlugs = sectionSlugs;
        this.sectionUuids = sectionUuids;
        this.sectionCollections = sectionCollections;
        this.queueName = queueName;
        this.childSectionNames = childSectionNames;
        this.parentSectionName = parentSectionName;
        this.parentSectionSlug = parentSectionSlug;
        this.parentSectionCollection = parentSectionCollection;
        this.parentSectionUuid = parentSectionUuid;
        this.displayRelated = displayRelated;
    }

    public String toString() {
        // Arrays.toString prints array contents, or "null", instead of the array's identity.
        return "StoryListFragmentArgs(sectionIds=" + Arrays.toString(this.sectionIds) + ", sectionSlugs=" + Arrays.toString(this.sectionSlugs) + ", sectionUuids=" + Arrays.toString(this.sectionUuids) + ", sectionCollections=" + Arrays.toString(this.sectionCollections) + ", queueName=" + this.queueName + ", childSectionNames=" + Arrays.toString(this.childSectionNames) + ", parentSectionName=" + this.parentSectionName + ", parentSectionSlug=" + this.parentSectionSlug + ", parentSectionCollection=" + this.parentSectionCollection + ", parentSectionUuid=" + this.parentSectionUuid + ", displayRelated=" + this.displayRelated + ")";
    }

    public static final class Companion {
        public Companion() {}
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final StoryListFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that values stored in the Bundle are unmarshalled with this
            // class's loader.
            bundle.setClassLoader(StoryListFragmentArgs.class.getClassLoader());
            // Used as the fallback for childSectionNames when its key is absent.
            String[] noChildSectionNames = null;
            String queueName = null;
            String parentSectionName = null;
            String parentSectionSlug = null;
            String parentSectionCollection = null;
            // Array arguments never throw: an absent key and a stored null both give null.
            String[] sectionIds = bundle.containsKey("sectionIds") ? bundle.getStringArray("sectionIds") : null;
            String[] sectionSlugs = bundle.containsKey("sectionSlugs") ? bundle.getStringArray("sectionSlugs") : null;
            String[] sectionUuids = bundle.containsKey("sectionUuids") ? bundle.getStringArray("sectionUuids") : null;
            String[] sectionCollections = bundle.containsKey("sectionCollections") ? bundle.getStringArray("sectionCollections") : null;
            // An absent key falls back to "none", but a key stored with null throws;
            // parentSectionName, parentSectionSlug and parentSectionCollection follow the same
            // rule.
            if (bundle.containsKey("queueName")) {
                queueName = bundle.getString("queueName");
                if (queueName == null) {
                    throw new IllegalArgumentException("Argument \"queueName\" is marked as non-null but was passed a null value.");
                }
            } else {
                queueName = "none";
            }
            String[] childSectionNames = bundle.containsKey("childSectionNames") ? bundle.getStringArray("childSectionNames") : noChildSectionNames;
            if (bundle.containsKey("parentSectionName")) {
                parentSectionName = bundle.getString("parentSectionName");
                if (parentSectionName == null) {
                    throw new IllegalArgumentException("Argument \"parentSectionName\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionName = "none";
            }
            if (bundle.containsKey("parentSectionSlug")) {
                parentSectionSlug = bundle.getString("parentSectionSlug");
                if (parentSectionSlug == null) {
                    throw new IllegalArgumentException("Argument \"parentSectionSlug\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionSlug = "none";
            }
            if (bundle.containsKey("parentSectionCollection")) {
                parentSectionCollection = bundle.getString("parentSectionCollection");
                if (parentSectionCollection == null) {
                    throw new IllegalArgumentException("Argument \"parentSectionCollection\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionCollection = "none";
            }
            // Applies the same rule in a single expression: the "none" fallback cannot be null, so
            // the check below only fires for a key stored with null.
            String parentSectionUuid = bundle.containsKey("parentSectionUuid") ? bundle.getString("parentSectionUuid") : "none";
            if (parentSectionUuid == null) {
                throw new IllegalArgumentException("Argument \"parentSectionUuid\" is marked as non-null but was passed a null value.");
            }
            // Example: an empty Bundle gives five null arrays, all five strings set to "none" and
            // displayRelated false.
            return new StoryListFragmentArgs(sectionIds, sectionSlugs, sectionUuids, sectionCollections, queueName, childSectionNames, parentSectionName, parentSectionSlug, parentSectionCollection, parentSectionUuid, bundle.containsKey("displayRelated") ? bundle.getBoolean("displayRelated") : false);
        }
    }

    /**
     * Static entry point that is equivalent to companion.parse, so it throws
     * IllegalArgumentException in the same cases.
     */
    public static final StoryListFragmentArgs fromBundle(Bundle bundle) {
        return companion.parse(bundle);
    }

    /**
     * May be null, and returns the stored array itself, so writes through it change this instance.
     */
    public final String[] getChildSectionNames() {
        return this.childSectionNames;
    }

    public final boolean isDisplayRelated() {
        return this.displayRelated;
    }

    /**
     * Never null: the constructor rejects null, and parse substitutes "none" for an absent key.
     */
    public final String getParentSectionCollection() {
        return this.parentSectionCollection;
    }

    public final String getParentSectionName() {
        return this.parentSectionName;
    }

    public final String getParentSectionSlug() {
        return this.parentSectionSlug;
    }

    /**
     * Arrays go through Intrinsics.areEqual, which calls equals, so two array fields match only
     * when they hold the same array object or are both null; equal contents in distinct arrays
     * compare unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryListFragmentArgs)) {
            return false;
        }
        StoryListFragmentArgs storyListFragmentArgs = (StoryListFragmentArgs) other;
        if (!Intrinsics.areEqual(this.sectionIds, storyListFragmentArgs.sectionIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionSlugs, storyListFragmentArgs.sectionSlugs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionUuids, storyListFragmentArgs.sectionUuids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionCollections, storyListFragmentArgs.sectionCollections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queueName, storyListFragmentArgs.queueName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childSectionNames, storyListFragmentArgs.childSectionNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSectionName, storyListFragmentArgs.parentSectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSectionSlug, storyListFragmentArgs.parentSectionSlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSectionCollection, storyListFragmentArgs.parentSectionCollection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSectionUuid, storyListFragmentArgs.parentSectionUuid)) {
            return false;
        }
        return this.displayRelated == storyListFragmentArgs.displayRelated;
    }

    public final String getParentSectionUuid() {
        return this.parentSectionUuid;
    }

    /**
     * Never null; holds "none" when the parsed Bundle had no queueName key.
     */
    public final String getQueueName() {
        return this.queueName;
    }

    public final String[] getSectionCollections() {
        return this.sectionCollections;
    }

    /**
     * Folds all fields in constructor order, multiplying by 31 at each step. Arrays.hashCode
     * hashes contents and gives 0 for a null array, the same value as the explicit check for
     * childSectionNames. Instances that equals accepts share their array objects, so they always
     * hash alike.
     */
    public int hashCode() {
        int childSectionNamesHash = 0;
        int hashCode = Arrays.hashCode(this.sectionIds) * 31;
        int hashCode2 = (((hashCode + Arrays.hashCode(this.sectionSlugs)) * 31 + Arrays.hashCode(this.sectionUuids)) * 31 + Arrays.hashCode(this.sectionCollections)) * 31 + this.queueName.hashCode();

        String[] childSectionNames = this.childSectionNames;
        if (childSectionNames != null) {
            childSectionNamesHash = Arrays.hashCode(childSectionNames);
        }
        // Boolean.hashCode adds 1231 for true and 1237 for false as the last term.
        return ((((((hashCode2 * 31 + childSectionNamesHash) * 31 + this.parentSectionName.hashCode()) * 31 + this.parentSectionSlug.hashCode()) * 31 + this.parentSectionCollection.hashCode()) * 31 + this.parentSectionUuid.hashCode()) * 31) + Boolean.hashCode(this.displayRelated);
    }

    /**
     * This getter and the two after it may return null and hand out the stored array rather than a
     * copy.
     */
    public final String[] getSectionIds() {
        return this.sectionIds;
    }

    public final String[] getSectionSlugs() {
        return this.sectionSlugs;
    }

    public final String[] getSectionUuids() {
        return this.sectionUuids;
    }

    /** The slug the list passes on as its stories' parent section slug. */
    public final String getSectionSlug() {
        return this.parentSectionSlug;
    }
}
