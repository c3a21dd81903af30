/*
 * Holds three string arguments for the sections screen, each optional with a default:
 * defaultSectionId and queueName default to none, and browseType defaults to main. fromBundle uses
 * a default only when a key is absent; a key that is present but mapped to null throws
 * IllegalArgumentException. toBundle writes all three keys back, so reading that bundle with
 * fromBundle restores equal values. Instances are immutable, and equals, hashCode and toString
 * cover all three fields.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String defaultSectionId;
    public final String browseType;
    public final String queueName;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final SectionsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(SectionsFragmentArgs.class.getClassLoader());
            // str holds the default for the first lookup and is then reused as the browseType
            // default.
            String str = "none";
            // The default applies only when the key is absent; containsKey is true for a key put
            // as null, so that case reaches the throw below.
            String defaultSectionId = bundle.containsKey("defaultSectionId") ? bundle.getString("defaultSectionId") : str;
            if (defaultSectionId != null) {
                str = "main";
                String browseType = bundle.containsKey("browseType") ? bundle.getString("browseType") : str;
                if (browseType != null) {
                    String queueName = bundle.containsKey("queueName") ? bundle.getString("queueName") : "none";
                    if (queueName != null) {
                        return new SectionsFragmentArgs(defaultSectionId, browseType, queueName);
                    }
                    throw new IllegalArgumentException("Argument \"queueName\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"browseType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"defaultSectionId\" is marked as non-null but was passed a null value.");
        }
    }

    public SectionsFragmentArgs(String defaultSectionId, String browseType, String queueName) {
        Intrinsics.checkNotNullParameter(defaultSectionId, "defaultSectionId");
        Intrinsics.checkNotNullParameter(browseType, "browseType");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        this.defaultSectionId = defaultSectionId;
        this.browseType = browseType;
        this.queueName = queueName;
    }

    /**
     * Each set bit of defaultsMask replaces the matching argument with its default: 1 for
     * defaultSectionId, 2 for browseType and 4 for queueName. For example, mask 6 keeps the given
     * defaultSectionId and uses main and none.
     */
    public /* synthetic */ SectionsFragmentArgs(String defaultSectionId, String browseType, String queueName, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        this((defaultsMask & 1) != 0 ? "none" : defaultSectionId, (defaultsMask & 2) != 0 ? "main" : browseType, (defaultsMask & 4) != 0 ? "none" : queueName);
    }

    public static final SectionsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBrowseType() {
        return this.browseType;
    }

    public final String getDefaultSectionId() {
        return this.defaultSectionId;
    }

    /** The key of the section to open first (the defaultSectionId argument). */
    public final String getSectionKey() {
        return this.defaultSectionId;
    }

    /**
     * Writes every field, defaults included, so reading this bundle with fromBundle finds all
     * three keys and restores the same values.
     */
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("defaultSectionId", defaultSectionId);
        result.putString("browseType", browseType);
        result.putString("queueName", queueName);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionsFragmentArgs)) {
            return false;
        }
        SectionsFragmentArgs sectionsFragmentArgs = (SectionsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.defaultSectionId, sectionsFragmentArgs.defaultSectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.browseType, sectionsFragmentArgs.browseType)) {
            return false;
        }
        if (Intrinsics.areEqual(this.queueName, sectionsFragmentArgs.queueName)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with the multiplier 31 in field order, matching the fields that
        // equals compares.
        return (((this.defaultSectionId.hashCode() * 31) + this.browseType.hashCode()) * 31) + this.queueName.hashCode();
    }

    @Override
    public String toString() {
        return "SectionsFragmentArgs(defaultSectionId=" + this.defaultSectionId + ", browseType=" + this.browseType + ", queueName=" + this.queueName + ")";
    }
}
