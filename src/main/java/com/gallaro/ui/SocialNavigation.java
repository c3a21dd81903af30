/*
 * Builds navigation directions for a story's comments and for an author page. The static methods
 * pass through to the shared Companion, which rejects null strings and wraps them in a
 * ShowCommentsAction or a ShowAuthorAction. Each action keeps its two strings and a fixed action
 * id. It packs the strings into a fresh Bundle under keys named like its fields, and it compares
 * and hashes by those two strings alone.
 */
package com.gallaro.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SocialNavigation {
    public static final Companion Companion = new Companion(null);

    // The companion's actions as statics (@JvmStatic), the form Kotlin callers use.
    public static final NavDirections showComments(String storyId, String storyTitle) {
        return Companion.showComments(storyId, storyTitle);
    }

    public static final NavDirections showAuthor(String userId, String slug) {
        return Companion.showAuthor(userId, slug);
    }

    public static final class Companion {
        public Companion() {
        }

        public final NavDirections showComments(String storyId, String storyTitle) {
            // Both checks throw before any action is built when an argument is null.
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            Intrinsics.checkNotNullParameter(storyTitle, "storyTitle");
            return new ShowCommentsAction(storyId, storyTitle);
        }

        public final NavDirections showAuthor(String userId, String slug) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(slug, "slug");
            return new ShowAuthorAction(userId, slug);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ShowCommentsAction implements NavDirections {
        public final String storyId;

        public final String storyTitle;

        public final int actionId;

        public ShowCommentsAction(String storyId, String storyTitle) {
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            Intrinsics.checkNotNullParameter(storyTitle, "storyTitle");
            this.storyId = storyId;
            this.storyTitle = storyTitle;
            // The id is the same for every instance, which is why equals and hashCode leave it
            // out.
            this.actionId = R.id.showComments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }


        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so changing the returned one does not affect the
            // action.
            Bundle bundle = new Bundle();
            bundle.putString("storyId", storyId);
            bundle.putString("storyTitle", storyTitle);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another ShowCommentsAction can match here, and because the class is final there
            // are no subclasses to consider.
            if (!(other instanceof ShowCommentsAction)) return false;
            ShowCommentsAction showCommentsAction = (ShowCommentsAction) other;
            if (!Intrinsics.areEqual(storyId, showCommentsAction.storyId)) return false;
            if (!Intrinsics.areEqual(storyTitle, showCommentsAction.storyTitle)) return false;
            return true;
        }

        @Override
        public int hashCode() {

            // Neither field can be null because the constructor rejects nulls. For example,
            // storyId "a" (hash 97) and storyTitle "b" (hash 98) give 97 * 31 + 98 = 3105.
            return storyId.hashCode() * 31 + storyTitle.hashCode();

        }

        @Override
        public String toString() {

            // The result reads like ShowComments(storyId=42, storyTitle=Hello).
            return "ShowComments(" +

            "storyId=" + storyId + ", " +

            "storyTitle=" + storyTitle +

            ")";
        }

    }

    public static final class ShowAuthorAction implements NavDirections {
        public final String userId;

        public final String slug;

        public final int actionId;

        public ShowAuthorAction(String userId, String slug) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.userId = userId;
            this.slug = slug;
            this.actionId = R.id.showAuthor;
        }

        @Override
        public int hashCode() {

            // Uses the same scheme as ShowCommentsAction. For example, userId "1" (hash 49) and
            // slug "x" (hash 120) give 49 * 31 + 120 = 1639, and equal actions always share this
            // value.
            return userId.hashCode() * 31 + slug.hashCode();

        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The keys are userId and slug, the names a receiver has to use to read the values
            // back.
            bundle.putString("userId", userId);
            bundle.putString("slug", slug);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowAuthorAction)) return false;
            ShowAuthorAction showAuthorAction = (ShowAuthorAction) other;
            if (!Intrinsics.areEqual(userId, showAuthorAction.userId)) return false;
            if (!Intrinsics.areEqual(slug, showAuthorAction.slug)) return false;
            return true;
        }

        @Override
        public String toString() {

            // The result reads like ShowAuthor(userId=7, slug=some-slug).
            return "ShowAuthor(" +

            "userId=" + userId + ", " +

            "slug=" + slug +

            ")";
        }

    }
}
