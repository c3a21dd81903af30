/*
 * Models an author's state as one of two wrappers, Loading and Loaded, each carrying an AuthorData
 * that getAuthor returns. Both have value semantics: they are equal when the class matches and the
 * authors are equal, a null author matches null, and a null author hashes to 0. A Loading and a
 * Loaded holding the same author are therefore never equal.
 */
package app.story;

import app.article.AuthorData;
import kotlin.jvm.internal.Intrinsics;

public interface AuthorState {

    /**
     * The author may be null here, and equals, hashCode and toString all accept that.
     */
    final class Loading implements AuthorState {
        public final AuthorData author;

        public Loading(AuthorData authorData) {
            this.author = authorData;
        }

        @Override
        public AuthorData getAuthor() {
            return this.author;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) o;
            return Intrinsics.areEqual(author, other.author);
        }

        @Override
        public int hashCode() {
            return author == null ? 0 : author.hashCode();
        }

        @Override
        public String toString() {
            return "Loading(author=" + author + ")";
        }
    }

    /**
     * Has the same shape as Loading, and only the class tells the two apart in equals.
     */
    final class Loaded implements AuthorState {
        public final AuthorData author;

        public Loaded(AuthorData authorData) {
            this.author = authorData;
        }

        @Override
        public AuthorData getAuthor() {
            return this.author;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loaded)) {
                return false;
            }
            Loaded other = (Loaded) o;
            return Intrinsics.areEqual(author, other.author);
        }

        @Override
        public int hashCode() {
            return author == null ? 0 : author.hashCode();
        }

        @Override
        public String toString() {
            return "Loaded(author=" + author + ")";
        }
    }

    AuthorData getAuthor();
}
