/*
 * Carries the three navigation arguments for a select-items screen: an int type and non-null
 * screenId and title strings. toBundle writes them under the keys type, screenId and title, and
 * fromBundle reads the same keys back, so a round trip gives an equal object. equals, hashCode and
 * toString all use the three fields.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SelectItemsFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();
    public final int type;
    public final String screenId;
    public final String title;

    public SelectItemsFragmentArgs(int type, String screenId, String title) {
        // Both strings are required; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.screenId = screenId;
        this.title = title;
    }

    public final int getType() {
        return this.type ;
    }

    public final String getScreenId() {
        return this.screenId ;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // These keys must match the ones fromBundle reads.
        bundle.putInt("type", this.type);
        bundle.putString("screenId", this.screenId);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true ;
        } else if (!(other instanceof SelectItemsFragmentArgs)) {
            return false ;
        } else if (this.type != ((SelectItemsFragmentArgs)other).type) {
            return false ;
        } else if (!Intrinsics.areEqual(this.screenId, ((SelectItemsFragmentArgs)other).screenId)) {
            return false ;
        } else {
            // The strings are compared with equals. areEqual would also count two nulls as equal,
            // but the constructor never lets a null in.
            return Intrinsics.areEqual(this.title, ((SelectItemsFragmentArgs)other).title);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.type;
        // Folds the fields in order: with type 1 and string hashes s and t, the result is
        // 31*(31+s)+t.
        return (31 * (result * 31 + this.screenId.hashCode())) + this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder())
                .append("SelectItemsFragmentArgs(type=").append(this.type).append(", screenId=").append(this.screenId).append(", title=").append(this.title).append(')');
        return builder.toString();
    }

    public static final SelectItemsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final class Companion {

        public final SelectItemsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that values in the bundle load with this class's loader.
            bundle.setClassLoader(SelectItemsFragmentArgs.class.getClassLoader());
            // No defaults: each of the three keys must be present, or an IllegalArgumentException
            // names the one that is missing.
            if (!bundle.containsKey("type")) {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }

            int type = bundle.getInt("type");

            if (!bundle.containsKey("screenId")) {
                throw  new IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue");
            }

            String screenId = bundle.getString("screenId");
            // A key that is present but holds null is rejected apart from a key that is absent.
            if (screenId == null) {
                throw  new IllegalArgumentException("Argument \"screenId\" is marked as non-null but was passed a null value.");
            }

            if (!bundle.containsKey("title")) {
                throw  new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }

            String title = bundle.getString("title");
            if (title == null) {
                throw  new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }

            return new SelectItemsFragmentArgs(type, screenId, title);
        }
    }

}
