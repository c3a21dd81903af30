/*
 * Defines a read-only view of a story item, its title and access token, and a value-type
 * implementation of it. DefaultStoryItem holds four immutable fields and rejects a null id or
 * title both at construction and on copy. Its equals, hashCode and toString cover all four fields,
 * so equal items hash alike. It also builds the comment page address for the story in one of two
 * forms.
 */
package app.story;

import app.viewmodel.AppFonts;
import kotlin.jvm.internal.Intrinsics;

public interface StoryItem {
    String getPianoAccessToken();

    String getStoryTitle();

    final class DefaultStoryItem implements StoryItem {

        public final String storyId;
        public final String storyTitle;
        public final float progressLoading;
        /**
         * pianoAccessToken is the only field that may be null; equals, hashCode and toString each
         * handle that case.
         */
        public final String pianoAccessToken;

        public DefaultStoryItem(String storyId, String storyTitle, float progressLoading, String pianoAccessToken) {
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            Intrinsics.checkNotNullParameter(storyTitle, "storyTitle");
            this.storyId = storyId;
            this.storyTitle = storyTitle;
            this.progressLoading = progressLoading;
            this.pianoAccessToken = pianoAccessToken;

        }

        /**
         * Each set bit in the mask keeps the current value instead of the passed one: 1 id, 2
         * title, 4 progress, 8 token. For example, mask 5 keeps storyId and progressLoading and
         * takes the passed title and token. The last argument is ignored.
         */
        public static DefaultStoryItem copy$default(DefaultStoryItem defaultStoryItem, String str, String str2, float f, String str3, int i, Object obj) {
            if ((i & 1) != 0) {
                str = defaultStoryItem.storyId;
            }
            if ((i & 2) != 0) {
                str2 = defaultStoryItem.storyTitle;
            }
            if ((i & 4) != 0) {
                f = defaultStoryItem.progressLoading;
            }
            if ((i & 8) != 0) {
                str3 = defaultStoryItem.pianoAccessToken;
            }
            return defaultStoryItem.copy(str, str2, f, str3);
        }

        @Override
        public String getPianoAccessToken() {
            return pianoAccessToken;
        }

        @Override
        public String getStoryTitle() {
            return storyTitle;
        }

        public final DefaultStoryItem copy(String storyId,
                                           String storyTitle,
                                           float progressLoading,
                                           String pianoAccessToken) {

            Intrinsics.checkNotNullParameter(storyId, "storyId");
            Intrinsics.checkNotNullParameter(storyTitle, "storyTitle");

            return new DefaultStoryItem(
                    storyId, storyTitle, progressLoading, pianoAccessToken);
        }



        public String getStoryId() {
            return this.storyId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultStoryItem)) {
                return false;
            }
            DefaultStoryItem that = (DefaultStoryItem) other;
            if (!Intrinsics.areEqual(this.storyId, that.storyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.storyTitle, that.storyTitle)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches floatToIntBits in hashCode, so equal objects hash the same.
            if (Float.compare(this.progressLoading, that.progressLoading) != 0) {
                return false;
            }

            if (!Intrinsics.areEqual(this.pianoAccessToken, that.pianoAccessToken)) {
                return false;
            }
            return true;
        }

        public final String getCommentsUrl(boolean useAppBase) {
            // The app-base form passes the id as a query parameter, so id "42" gives the base plus
            // "comments/?_id=42&hidebanner=true". The other form puts the id in the path, ending
            // "comments/42?hidebanner=true".
            return useAppBase
                    ? AppFonts.Companion.getGallaRoBaseUrl(true) + "comments/?_id=" + getStoryId() + "&hidebanner=true"
                    : "https://www.news.example/comments/" + getStoryId() + "?hidebanner=true";
        }

        public int hashCode() {
            int result = this.storyId.hashCode();
            result = (31 * result) + this.storyTitle.hashCode();
            result = (31 * result) + Float.floatToIntBits(this.progressLoading);

            String str = this.pianoAccessToken;
            // Fields are combined with the usual 31 multiplier, and a null token adds 0.
            result = (31 * result) + (str == null ? 0 : str.hashCode());
            return result;
        }

        public String toString() {

            return "Default(" +
                    "storyId=" + this.storyId + ", " +
                    "storyTitle=" + this.storyTitle + ", " +
                    "progressLoading=" + this.progressLoading + ", " +
                    "pianoAccessToken=" + this.pianoAccessToken +
                    ")";
        }
    }
}
