/*
 * Builds the directions for the profile screen. The static profileFragment passes through to the
 * shared Companion, which returns an ActionOnlyNavDirections with the showProfile action id and no
 * arguments.
 */
package com.gallaro.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileNavigation {
    public static final Companion Companion = new Companion(null);

    /** The profile action, as the More menu asks for it. */
    public static NavDirections profileFragment() {
        return Companion.showProfileAction();
    }

    public static final class Companion {
        public Companion() {}

        public final NavDirections showProfileAction() {
            // Builds a new instance on each call, and its arguments bundle is empty.
            return new ActionOnlyNavDirections(R.id.showProfile);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
