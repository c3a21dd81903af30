/*
 * Carries the navigation arguments for a story pager screen: a queue name, a story id, section and
 * parent-section identifiers, child section names, paging values and display options. fromBundle
 * builds it from a Bundle. It fills absent keys with defaults, rejects a value that is present but
 * null for each non-null string, and requires the queueName key. equals, hashCode and toString
 * cover all seventeen fields. The Companion that holds fromBundle is created in the static
 * initializer, so the static fromBundle can delegate to it.
 */
package app.ui.args;

import android.os.Bundle;

import java.util.Arrays;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class StoryPagerFragmentArgs implements NavArgs {

    /**
     * Holds the fromBundle logic and is assigned in the static initializer at the end of the
     * class.
     */
    public static final Companion Companion;
    public static final int FIELD_COUNT = 8;
    /**
     * May be null: the constructor does not check it, and fromBundle passes on whatever null value
     * the queueName key holds.
     */
    public final String queueName;
    public final String storyId;
    /**
     * The four section arrays and childSectionNames may be null; fromBundle leaves them null when
     * their keys are absent.
     */
    public final String[] sectionIds;
    public final String[] sectionSlugs;
    public final String[] sectionUuids;
    public final String[] sectionCollections;
    public final String sectionName;
    public final String parentSectionSlug;
    public final String parentSectionCollection;
    public final String parentSectionUuid;
    public final String[] childSectionNames;
    /**
     * When their keys are absent, fromBundle uses source 0, offset 0 and limit 10.
     */
    public final int source;
    public final int offset;
    public final int limit;
    public final boolean presentModally;
    /**
     * When their keys are absent, fromBundle sets cacheExpiryTime to 0 and both booleans to false.
     */
    public final long cacheExpiryTime;
    public final boolean openMainOnBack;

    public StoryPagerFragmentArgs(String queueName, String storyId, String[] sectionIds, String[] sectionSlugs, String[] sectionUuids, String[] sectionCollections, String sectionName, String parentSectionSlug, String parentSectionCollection, String parentSectionUuid, String[] childSectionNames, int source, int offset, int limit, boolean presentModally, long cacheExpiryTime, boolean openMainOnBack){
        // Only the five non-null strings are checked. A null among them throws before any field is
        // set, while a null queueName or null arrays are accepted.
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

    public final String getQueueName() {
        return this.queueName ;
    }

    public final String getStoryId() {
        return this.storyId ;
    }

    /**
     * Returns the stored array, not a copy, so writing into its elements changes this object's
     * contents and its hash code.
     */
    public final String[] getSectionIds() {
        return this.sectionIds ;
    }

    public final String[] getSectionSlugs() {
        return this.sectionSlugs;
    }

    public final String[] getSectionUuids() {
        return this.sectionUuids;
    }

    public final String[] getSectionCollections() {
        return this.sectionCollections ;
    }

    public final String getSectionName() {
        return this.sectionName ;
    }

    public final String getParentSectionSlug() {
        return this.parentSectionSlug ;
    }

    public final String getParentSectionCollection() {
        return this.parentSectionCollection;
    }

    public final String getParentSectionUuid() {
        return this.parentSectionUuid;
    }

    public final int getSource() {
        return this.source ;
    }

    public final int getLimit() {
        return this.limit ;
    }

    public final boolean getPresentModally() {
        return this.presentModally ;
    }

    public final long getCacheExpiryTime() {
        return this.cacheExpiryTime ;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true ;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(that instanceof StoryPagerFragmentArgs)) {
            return false ;
        }

        // Fields are compared in declaration order and the first difference returns false.
        // areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.queueName, ((StoryPagerFragmentArgs)that).queueName)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.storyId, ((StoryPagerFragmentArgs)that).storyId)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.sectionIds, ((StoryPagerFragmentArgs)that).sectionIds)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.sectionSlugs, ((StoryPagerFragmentArgs)that).sectionSlugs)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.sectionUuids, ((StoryPagerFragmentArgs)that).sectionUuids)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.sectionCollections, ((StoryPagerFragmentArgs)that).sectionCollections)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.sectionName, ((StoryPagerFragmentArgs)that).sectionName)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.parentSectionSlug, ((StoryPagerFragmentArgs)that).parentSectionSlug)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.parentSectionCollection, ((StoryPagerFragmentArgs)that).parentSectionCollection)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.parentSectionUuid, ((StoryPagerFragmentArgs)that).parentSectionUuid)) {
            return false ;
        }

        if (!Intrinsics.areEqual(this.childSectionNames, ((StoryPagerFragmentArgs)that).childSectionNames)) {
            return false ;
        }

        // Primitives are compared with ==, so cacheExpiryTime must match exactly.
        if (this.source != ((StoryPagerFragmentArgs)that).source) {
            return false ;
        }

        if (this.offset != ((StoryPagerFragmentArgs)that).offset) {
            return false ;
        }

        if (this.limit != ((StoryPagerFragmentArgs)that).limit) {
            return false ;
        }

        if (this.presentModally != ((StoryPagerFragmentArgs)that).presentModally) {
            return false ;
        }

        if (this.cacheExpiryTime != ((StoryPagerFragmentArgs)that).cacheExpiryTime) {
            return false ;
        }

        // openMainOnBack is compared last; reaching the end means all seventeen fields matched.
        if (this.openMainOnBack != ((StoryPagerFragmentArgs)that).openMainOnBack) {
            return false ;
        }

        return true ;
    }

    @Override
    public final int hashCode() {
        // A null queueName or null array adds 0. The first step multiplies queueName's hash by 31
        // twice, so with hashes q and s it gives 31*(31q+s). Each later field is added and the sum
        // multiplied by 31. openMainOnBack is added last, with no multiply.
        int result = this.queueName != null ? this.queueName.hashCode() : 0;
        result = 31 * (result * 31 + this.storyId.hashCode());
        // Arrays.hashCode mixes the element hashes, so arrays with the same strings in the same
        // order hash alike.
        result = 31 * (result + (this.sectionIds != null ? Arrays.hashCode(this.sectionIds) : 0));
        result = 31 * (result + (this.sectionSlugs != null ? Arrays.hashCode(this.sectionSlugs) : 0));
        result = 31 * (result + (this.sectionUuids != null ? Arrays.hashCode(this.sectionUuids) : 0));
        result = 31 * (result + (this.sectionCollections != null ? Arrays.hashCode(this.sectionCollections) : 0));
        // From sectionName on, the four non-null strings are hashed directly, with no null guard.
        result = 31 * (result + this.sectionName.hashCode());
        result = 31 * (result + this.parentSectionSlug.hashCode());
        result = 31 * (result + this.parentSectionCollection.hashCode());
        result = 31 * (result + this.parentSectionUuid.hashCode());
        result = 31 * (result + (this.childSectionNames != null ? Arrays.hashCode(this.childSectionNames) : 0));
        result = 31 * (result + this.source);
        result = 31 * (result + this.offset);
        result = 31 * (result + this.limit);
        // Boolean.hashCode gives 1231 for true and 1237 for false. Long.hashCode folds the two
        // 32-bit halves together, so 0 adds 0.
        result = 31 * (result + Boolean.hashCode(this.presentModally));
        // Worked tail: with r before presentModally, presentModally false, cacheExpiryTime 0 and
        // openMainOnBack true, the result is 961*(r+1237)+1231.
        result = 31 * (result + Long.hashCode(this.cacheExpiryTime));
        return result + Boolean.hashCode(this.openMainOnBack);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array's contents, or null for a null array.
        StringBuilder builder = (new StringBuilder())
                .append("StoryPagerFragmentArgs(queueName=").append(this.queueName).append(", storyId=").append(this.storyId).append(", sectionIds=").append(Arrays.toString(this.sectionIds)).append(", sectionSlugs=").append(Arrays.toString(this.sectionSlugs)).append(", sectionUuids=").append(Arrays.toString(this.sectionUuids)).append(", sectionCollections=").append(Arrays.toString(this.sectionCollections)).append(", sectionName=").append(this.sectionName).append(", parentSectionSlug=").append(this.parentSectionSlug).append(", parentSectionCollection=").append(this.parentSectionCollection).append(", parentSectionUuid=").append(this.parentSectionUuid).append(", childSectionNames=").append(Arrays.toString(this.childSectionNames)).append(", source=").append(this.source).append(", offset=").append(this.offset).append(", limit=").append(this.limit).append(", presentModally=").append(this.presentModally).append(", cacheExpiryTime=").append(this.cacheExpiryTime).append(", openMainOnBack=").append(this.openMainOnBack).append(')');
        return builder.toString();
    }

    public static final StoryPagerFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final class Companion {

        public final StoryPagerFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before the first read so that the bundle's values load with this class's loader.
            bundle.setClassLoader(StoryPagerFragmentArgs.class.getClassLoader());
            String storyId;
            // storyId, sectionName and the three parent-section strings follow one rule: an absent
            // key gives an empty string, but a key that is present with null throws
            // IllegalArgumentException.
            if (bundle.containsKey("storyId")) {
                // getString returns null both for a stored null and for a value of another type,
                // and either case throws here.
                storyId = bundle.getString("storyId");
                if (storyId == null) {
                    throw  new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
                }
            } else {
                storyId = "";
            }

            String[] sectionIds;
            // Array keys have no null check: an absent key and a key that holds null both give
            // null.
            if (bundle.containsKey("sectionIds")) {
                sectionIds = bundle.getStringArray("sectionIds");
            } else {
                sectionIds = null;
            }

            String[] sectionSlugs;
            if (bundle.containsKey("sectionSlugs")) {
                sectionSlugs = bundle.getStringArray("sectionSlugs");
            } else {
                sectionSlugs = null;
            }

            String[] sectionUuids;
            if (bundle.containsKey("sectionUuids")) {
                sectionUuids = bundle.getStringArray("sectionUuids");
            } else {
                sectionUuids = null;
            }
            String[] sectionCollections;
            if (bundle.containsKey("sectionCollections")) {
                sectionCollections = bundle.getStringArray("sectionCollections");
            } else {
                sectionCollections = null;
            }

            String sectionName;
            if (bundle.containsKey("sectionName")) {
                sectionName = bundle.getString("sectionName");
                if (sectionName == null) {
                    throw  new IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.");
                }
            } else {
                sectionName = "";
            }

            String parentSectionSlug;
            if (bundle.containsKey("parentSectionSlug")) {
                parentSectionSlug = bundle.getString("parentSectionSlug");
                if (parentSectionSlug == null) {
                    throw  new IllegalArgumentException("Argument \"parentSectionSlug\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionSlug = "";
            }

            String parentSectionCollection;
            if (bundle.containsKey("parentSectionCollection")) {
                parentSectionCollection = bundle.getString("parentSectionCollection");
                if (parentSectionCollection == null) {
                    throw  new IllegalArgumentException("Argument \"parentSectionCollection\" is marked as non-null but was passed a null value.");
                }
            } else {
                parentSectionCollection = "";
            }

            String parentSectionUuid;
            if (bundle.containsKey("parentSectionUuid")) {
                String value = bundle.getString("parentSectionUuid");
                if (value == null) {
                    throw  new IllegalArgumentException("Argument \"parentSectionUuid\" is marked as non-null but was passed a null value.");
                }
                parentSectionUuid = value;
            } else {
                parentSectionUuid = "";
            }

            String[] childSectionNames;
            if (bundle.containsKey("childSectionNames")) {
                childSectionNames = bundle.getStringArray("childSectionNames");
            } else {
                childSectionNames = null;
            }

            // The key must be present, but its value may still be null, since nothing checks it.
            String queueName = null;
            if (bundle.containsKey("queueName")) {
                String value = bundle.getString("queueName");
                queueName = value;
            } else {
                // An absent queueName key is the only case where fromBundle fails over a missing
                // key instead of using a default.
                throw new IllegalArgumentException("Required argument \"queueName\" is missing and does not have an android:defaultValue");
            }

            int source;
            if (bundle.containsKey("source")) {
                // getInt returns 0 if the stored value has another type, which matches the default
                // for an absent key.
                source = bundle.getInt("source");
            } else {
                source = 0;
            }

            int offset;
            if (bundle.containsKey("offset")) {
                offset = bundle.getInt("offset");
            } else {
                offset = 0;
            }

            int limit;
            if (bundle.containsKey("limit")) {
                limit = bundle.getInt("limit");
            } else {
                // limit is the one numeric default that is not zero: an absent key gives 10.
                limit = 10;
            }

            boolean presentModally;
            if (bundle.containsKey("presentModally")) {
                presentModally = bundle.getBoolean("presentModally");
            } else {
                presentModally = false;
            }

            long cacheExpiryTime;
            if (bundle.containsKey("cacheExpiryTime")) {
                // getLong likewise falls back to 0L when the stored value has another type.
                cacheExpiryTime = bundle.getLong("cacheExpiryTime");
            } else {
                cacheExpiryTime = 0L;
            }

            boolean openMainOnBack;
            if (bundle.containsKey("openMainOnBack")) {
                openMainOnBack = bundle.getBoolean("openMainOnBack");
            } else {
                openMainOnBack = false;
            }

            // The arguments follow the constructor's order, with queueName first even though it is
            // read after the others.
            return new StoryPagerFragmentArgs(queueName, storyId, sectionIds, sectionSlugs, sectionUuids, sectionCollections, sectionName, parentSectionSlug, parentSectionCollection, parentSectionUuid, childSectionNames, source, offset, limit, presentModally, cacheExpiryTime, openMainOnBack);
        }
    }

    static {
        // Runs when the class initializes, before the static fromBundle can delegate to Companion.
        Companion = new Companion();
    }
}
