/*
 * Immutable search hit with id, name, URL, publish date, snippet and image, every one nullable
 * since the constructor checks nothing. equals compares all six fields and hashCode folds the same
 * six. Two hits are therefore equal only when every field matches, with null matching only null.
 */
package app.article;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    /**
     * Date equality is by millisecond instant, so two publish times that differ by less than a
     * second still compare unequal.
     */
    public final Date datePublished;
    public final String id;
    public final String image;
    public final String name;
    public final String snippet;
    public final String url;

    public SearchResult(String id, String name, String url, Date datePublished, String snippet, String image) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.datePublished = datePublished;
        this.snippet = snippet;
        this.image = image;
    }

    public final Date getDatePublished() {
        return this.datePublished;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SearchResult)) {
            return false;
        }
        // Fields are checked in constructor order, and the first mismatch returns false.
        SearchResult that = (SearchResult) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.datePublished, that.datePublished)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, that.snippet)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, that.image);
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0. A result with only name "a" set hashes to 97 × 31⁴ =
        // 89581537, because four more multiplies follow the name step.
        int result = this.id == null ? 0 : this.id.hashCode();
        String name = this.name;
        result = (result * 31) + (name == null ? 0 : name.hashCode());
        String url = this.url;
        result = (result * 31) + (url == null ? 0 : url.hashCode());
        Date datePublished = this.datePublished;
        result = (result * 31) + (datePublished == null ? 0 : datePublished.hashCode());
        String snippet = this.snippet;
        result = (result * 31) + (snippet == null ? 0 : snippet.hashCode());
        String image = this.image;
        return (result * 31) + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String url = this.url;
        Date datePublished = this.datePublished;
        String snippet = this.snippet;
        String image = this.image;
        // StringBuilder.append renders null fields as the text "null" and the date through its own
        // toString.
        return new StringBuilder("SearchResult(id=").append(id).append(", name=").append(name).append(", url=").append(url).append(", datePublished=").append(datePublished).append(", snippet=").append(snippet).append(", image=").append(image).append(")").toString();
    }
}
