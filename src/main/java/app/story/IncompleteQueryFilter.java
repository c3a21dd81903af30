/*
 * Decides whether a search input still lacks an offset or a limit. SearchViewModel uses it with
 * skipWhile, so inputs are dropped only until the first complete one arrives.
 */
package app.story;

import app.article.SearchInput;
import io.reactivex.rxjava3.functions.Predicate;

// Skips search inputs until both offset and limit are set.
public final class IncompleteQueryFilter implements Predicate {

    public static final app.story.IncompleteQueryFilter INSTANCE = new app.story.IncompleteQueryFilter();

    public final boolean isIncomplete(SearchInput query) {
        boolean z = false;
        // Either missing value is enough; for example, offset 0 with a null limit counts as
        // incomplete.
        if (query.getOffset() == null || query.getLimit() == null) {
            z = true;
        }
        return z;
    }

    @Override
    public boolean test(Object object) {
        return this.isIncomplete((SearchInput) object);
    }
}
