package app.story;

import android.app.Application;

import androidx.lifecycle.b0_2;

import app.article.ReadStory;
import app.article.SearchInput;
import app.article.SearchResult;
import app.article.SearchResultList;
import app.notifications.NotificationsResult;
import app.notifications.SearchRepository;
import app.notifications.StoryRepository;
import app.viewmodel.AppPrefs;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ms.k_2;
import ms.t_2;

import tq.w_2;

/**
 * Searches run when queryStream changes, and their outcomes land in searchResults, errorMessage
 * and isLoading. Saved stories feed suggestions, and recentSearches is loaded from AppPrefs.
 */
public final class SearchViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final SearchRepository repository;
    public final Application application;
    public final qm.b_2 queryStream;
    public final b0_2 searchResults;
    public final b0_2 errorMessage;
    public final b0_2 recentSearches;
    public final b0_2 suggestions;
    public final z4.i_2 isLoading;

    public SearchViewModel(SearchRepository repository, StoryRepository storyRepository, Application application) {
        t_2.f(repository, "repository");
        t_2.f(storyRepository, "storyRepository");
        t_2.f(application, "context");
        this.repository = repository;
        this.application = application;
        // The stream starts with the empty input, so it always has a current value for submitQuery
        // and retrySearch to compare against.
        qm.b_2 queries = qm.b_2.f(SearchInput.Companion.empty());
        t_2.e(queries, "createDefault(...)");
        this.queryStream = queries;
        this.searchResults = new b0_2();
        this.errorMessage = new b0_2();
        this.recentSearches = new b0_2();
        this.suggestions = new b0_2();
        this.isLoading = new z4.i_2();
        // skipWhile drops only the leading inputs that lack an offset or limit. After the first
        // complete one, later incomplete inputs pass through. The debounce means only the last
        // input in a 1200 ms quiet spell is searched, and switchMap discards an older search once
        // a newer input arrives.
        tq.r_2 searchStream = queries.skipWhile(IncompleteQueryFilter.INSTANCE).debounce(1200L, TimeUnit.MILLISECONDS).switchMap(new wq.o_2() {
            public final w_2 search(SearchInput searchInput) {
                // Set here as well as in submitQuery. It is cleared only by handleResult or
                // handleError.
                SearchViewModel.this.getIsLoading().h(true);
                SearchRepository searchRepository = SearchViewModel.this.getRepository();
                String query = searchInput.getQuery();
                if (query == null) {
                    query = "";
                }
                Integer offset = searchInput.getOffset();
                int offsetValue = offset != null ? offset.intValue() : 0;
                Integer limit = searchInput.getLimit();
                // Missing values default to an empty query, offset 0 and limit 10.
                return searchRepository.search(query, offsetValue, limit != null ? limit.intValue() : 10);
            }

            @Override
            public Object apply(Object object) {
                return search((SearchInput) object);
            }
        }).share().subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e());
        t_2.e(searchStream, "observeOn(...)");
        // An error reaching this subscriber ends the RxJava subscription, so later queries get no
        // results.
        addDisposable(nr.d_2.e(searchStream, throwable -> handleError(this, (Throwable) throwable), null,
                result -> handleResult(this, (NotificationsResult) result), 2, null));
        tq.r_2 share = storyRepository.getSavedStories().share().subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e());
        t_2.e(share, "observeOn(...)");
        addDisposable(nr.d_2.e(share, throwable -> logError((Throwable) throwable), null,
                stories -> handleSuggestions(this, (List) stories), 2, null));
        List recentSearches = AppPrefs.getRecentSearches(application);
        // A null list from AppPrefs is replaced with the fallback list.
        List searchList = recentSearches != null ? xr.d0_2.z0((Iterable) recentSearches) : null;
        if (searchList == null) {
            searchList = xr.t_2.k();
        }
        this.recentSearches.o(searchList);
    }

    public static final wr.e0_2 handleError(SearchViewModel viewModel, Throwable it) {
        t_2.f(it, "it");
        viewModel.errorMessage.o(it.toString());
        it.printStackTrace();
        viewModel.isLoading.h(false);
        return wr.e0_2.a;
    }

    /**
     * On failure the previous searchResults stay in place. isLoading is cleared either way.
     */
    public static final wr.e0_2 handleResult(SearchViewModel viewModel, NotificationsResult result) {
        t_2.f(result, "result");
        if (result.isSuccess()) {
            SearchResultList resultList = (SearchResultList) result.getData();
            viewModel.searchResults.o(resultList);
        } else {
            viewModel.errorMessage.o(result.getError());
        }
        viewModel.isLoading.h(false);
        return wr.e0_2.a;
    }

    private static final wr.e0_2 logError(Throwable it) {
        t_2.f(it, "it");
        String message = "[SEARCH_TEST] [SearchViewModel] error (READ) vm = " + it;
        System.out.println((Object) message);
        return wr.e0_2.a;
    }

    public static final wr.e0_2 handleSuggestions(SearchViewModel viewModel, List it) {
        t_2.f(it, "it");
        viewModel.suggestions.o(it);
        return wr.e0_2.a;
    }

    public final z4.i_2 getIsLoading() {
        return this.isLoading;
    }

    public final b0_2 getSuggestions() {
        return this.suggestions;
    }

    public final SearchRepository getRepository() {
        return this.repository;
    }

    public final b0_2 getSearchResults() {
        return this.searchResults;
    }

    public final b0_2 getErrorMessage() {
        return this.errorMessage;
    }

    public final b0_2 getRecentSearches() {
        return this.recentSearches;
    }

    /**
     * True only for a saved story with the same URL that is also marked read. This is false while
     * suggestions has no value yet.
     */
    public final boolean hasSuggestion(SearchResult searchResult) {
        t_2.f(searchResult, "searchResult");
        List list = (List) this.suggestions.f();
        Object match = null;
        if (list != null) {
            for (Object item : list) {
                ReadStory story = (ReadStory) item;
                if (t_2.a(story.getStoryUrl(), searchResult.getUrl()) && story.isRead()) {
                    match = item;
                    break;
                }
            }
        }
        return match != null;
    }

    /**
     * Resubmits only when the current results carry an offset. The retry value becomes the new
     * offset, and the query and limit are reused. This is false when nothing was resubmitted or
     * the input is unchanged.
     */
    public final boolean retrySearch(int retry) {
        SearchResultList resultList = (SearchResultList) this.searchResults.f();
        if ((resultList != null ? resultList.getOffset() : null) != null) {
            SearchInput query = (SearchInput) this.queryStream.g();
            if (query != null) {
                return submitQuery(query.getQuery(), retry, query.getLimit());
            }
        }
        return false;
    }

    public final void removeRecentSearch(String search) {
        // A null or empty search leaves prefs and the list untouched.
        if (search != null && search.length() != 0) {
            AppPrefs.addRecentSearch(this.application, search);
            b0_2 searches = this.recentSearches;
            // The list is re-read from prefs so it mirrors what was stored.
            List recentSearches = AppPrefs.getRecentSearches(this.application);
            List searchList = recentSearches != null ? xr.d0_2.z0((Iterable) recentSearches) : null;
            if (searchList == null) {
                searchList = xr.t_2.k();
            }
            searches.o(searchList);
        }
    }

    /**
     * Pushes a new input only if the query, offset or limit differs from the current one.
     * Resubmitting an identical input, even after an error, starts no search and returns false.
     */
    public final boolean submitQuery(String query, Integer offset, Integer limit) {
        boolean changed;
        SearchInput current = (SearchInput) this.queryStream.g();
        if (t_2.a(query, current != null ? current.getQuery() : null)) {
            current = (SearchInput) this.queryStream.g();
            if (t_2.a(offset, current != null ? current.getOffset() : null)) {
                current = (SearchInput) this.queryStream.g();
                changed = !t_2.a(limit, current != null ? current.getLimit() : null);
            } else {
                changed = true;
            }
        } else {
            changed = true;
        }
        if (changed) {
            // isLoading is set before accept so observers see loading before the debounce delay
            // runs.
            this.isLoading.h(true);
            this.queryStream.accept(new SearchInput(query, offset, limit));
        }
        return changed;
    }

    /**
     * Only the shown results are replaced. queryStream keeps its input, so submitting that same
     * input again is still ignored.
     */
    public final void resetSearch() {
        b0_2 results = this.searchResults;
        SearchResultList searchResultList = new SearchResultList(null, null, 3, null);
        results.o(searchResultList);
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        public Companion() {}
    }
}
