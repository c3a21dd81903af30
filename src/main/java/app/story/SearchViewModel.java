/*
 * Runs a debounced search. submitQuery pushes SearchInput values into queryStream, and a chain
 * built in the constructor skips leading incomplete inputs, waits for 1200 ms of quiet, then
 * switches to a repository search whose result or error lands in searchResults or errorMessage. A
 * second subscription feeds read stories into suggestions, which hasSuggestion checks against
 * result URLs. Recent searches are read from AppPrefs at construction and reversed. isLoading is
 * set when a query is accepted and when a search starts, and cleared when a result or error
 * arrives.
 */
package app.story;

import android.app.Application;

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
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final SearchRepository repository;
    public final Application application;
    /**
     * Starts from the empty input. submitQuery compares new values against its current one, and
     * retrySearch reuses its query and limit.
     */
    public final BehaviorRelay queryStream;
    public final MutableLiveData searchResults;
    public final MutableLiveData errorMessage;
    public final MutableLiveData recentSearches;
    public final MutableLiveData suggestions;
    public final ObservableBoolean isLoading;

    public SearchViewModel(SearchRepository repository, StoryRepository storyRepository, Application application) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(storyRepository, "storyRepository");
        Intrinsics.checkNotNullParameter(application, "context");
        this.repository = repository;
        this.application = application;
        BehaviorRelay queries = BehaviorRelay.createDefault(SearchInput.Companion.empty());
        Intrinsics.checkNotNullExpressionValue(queries, "createDefault(...)");
        this.queryStream = queries;
        this.searchResults = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.recentSearches = new MutableLiveData();
        this.suggestions = new MutableLiveData();
        this.isLoading = new ObservableBoolean();
        // skipWhile drops inputs only until the first complete one arrives; later inputs pass even
        // without an offset or limit. debounce emits only after 1200 ms with no newer input: three
        // inputs 300 ms apart give one search, 1200 ms after the last. switchMap then disposes any
        // search still running for an older input.
        Observable searchStream = queries.skipWhile(IncompleteQueryFilter.INSTANCE).debounce(1200L, TimeUnit.MILLISECONDS).switchMap(new Function() {
            public final ObservableSource search(SearchInput searchInput) {
                SearchViewModel.this.getIsLoading().set(true);
                SearchRepository searchRepository = SearchViewModel.this.getRepository();
                String query = searchInput.getQuery();
                // Missing values fall back to an empty query, offset 0 and limit 10; for example,
                // SearchInput("cat", null, null) searches ("cat", 0, 10).
                if (query == null) {
                    query = "";
                }
                Integer offset = searchInput.getOffset();
                int offsetValue = offset != null ? offset.intValue() : 0;
                Integer limit = searchInput.getLimit();
                return searchRepository.search(query, offsetValue, limit != null ? limit.intValue() : 10);
            }

            @Override
            public Object apply(Object object) {
                return search((SearchInput) object);
            }
        }).share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(searchStream, "observeOn(...)");
        // An error terminates this chain. handleError shows the error text and clears isLoading.
        addDisposable(SubscribersKt.subscribeBy(searchStream, throwable -> handleError(this, (Throwable) throwable), () -> Unit.INSTANCE,
                result -> handleResult(this, (NotificationsResult) result)));
        // Each emission of read stories replaces suggestions as a whole.
        Observable share = storyRepository.getReadStories().share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(share, "observeOn(...)");
        addDisposable(SubscribersKt.subscribeBy(share, throwable -> logError((Throwable) throwable), () -> Unit.INSTANCE,
                stories -> handleSuggestions(this, (List) stories)));
        // The stored list is shown in reverse order, and a null from AppPrefs becomes an empty
        // list.
        List recentSearches = AppPrefs.getRecentSearches(application);
        List searchList = recentSearches != null ? CollectionsKt.reversed((Iterable) recentSearches) : null;
        if (searchList == null) {
            searchList = CollectionsKt.emptyList();
        }
        this.recentSearches.setValue(searchList);
    }

    public static final Unit handleError(SearchViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.errorMessage.setValue(it.toString());
        it.printStackTrace();
        viewModel.isLoading.set(false);
        return Unit.INSTANCE;
    }

    /**
     * A success puts the SearchResultList in searchResults; anything else puts the error in
     * errorMessage. isLoading is cleared in both cases.
     */
    public static final Unit handleResult(SearchViewModel viewModel, NotificationsResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isSuccess()) {
            SearchResultList resultList = (SearchResultList) result.getData();
            viewModel.searchResults.setValue(resultList);
        } else {
            viewModel.errorMessage.setValue(result.getError());
        }
        viewModel.isLoading.set(false);
        return Unit.INSTANCE;
    }

    private static final Unit logError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "[SEARCH_TEST] [SearchViewModel] error (READ) vm = " + it;
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    public static final Unit handleSuggestions(SearchViewModel viewModel, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.suggestions.setValue(it);
        return Unit.INSTANCE;
    }

    public final ObservableBoolean getIsLoading() {
        return this.isLoading;
    }

    public final MutableLiveData getSuggestions() {
        return this.suggestions;
    }

    public final SearchRepository getRepository() {
        return this.repository;
    }

    public final MutableLiveData getSearchResults() {
        return this.searchResults;
    }

    public final MutableLiveData getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData getRecentSearches() {
        return this.recentSearches;
    }

    /**
     * Scans suggestions in order for a story that is marked read and whose URL equals the result's
     * URL. It returns false when suggestions have not arrived yet.
     */
    public final boolean hasSuggestion(SearchResult searchResult) {
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        List list = (List) this.suggestions.getValue();
        Object match = null;
        if (list != null) {
            for (Object item : list) {
                ReadStory story = (ReadStory) item;
                if (Intrinsics.areEqual(story.getStoryUrl(), searchResult.getUrl()) && story.isRead()) {
                    match = item;
                    break;
                }
            }
        }
        return match != null;
    }

    /**
     * Acts only when the shown results carry an offset. It then resubmits the current query and
     * limit with retry as the new offset. For example, with current input ("cat", 0, 10),
     * retrySearch(10) submits ("cat", 10, 10) and returns true. Otherwise it returns false.
     */
    public final boolean retrySearch(int retry) {
        SearchResultList resultList = (SearchResultList) this.searchResults.getValue();
        if ((resultList != null ? resultList.getOffset() : null) != null) {
            SearchInput query = (SearchInput) this.queryStream.getValue();
            if (query != null) {
                return submitQuery(query.getQuery(), retry, query.getLimit());
            }
        }
        return false;
    }

    /** The loading flag under the name the search screen reads it by. */
    public final ObservableBoolean getLoading() {
        return this.isLoading;
    }

    /** Asks for the page after the shown results: the offset is the count already shown. */
    public final boolean loadMore(int offset) {
        return retrySearch(offset);
    }

    /** A search as the search screen starts it (see {@link #submitQuery}). */
    public final boolean search(String query, Integer offset, Integer limit) {
        return submitQuery(query, offset, limit);
    }

    /** Clears the shown results (see {@link #resetSearch}). */
    public final void clearResults() {
        resetSearch();
    }

    /**
     * Ignores null or empty strings. Otherwise it writes through AppPrefs and reloads the shown
     * list, reversed, the same way the constructor does.
     */
    public final void removeRecentSearch(String search) {
        if (search != null && search.length() != 0) {
            AppPrefs.addRecentSearch(this.application, search);
            MutableLiveData searches = this.recentSearches;
            List recentSearches = AppPrefs.getRecentSearches(this.application);
            List searchList = recentSearches != null ? CollectionsKt.reversed((Iterable) recentSearches) : null;
            if (searchList == null) {
                searchList = CollectionsKt.emptyList();
            }
            searches.setValue(searchList);
        }
    }

    /**
     * Compares query, offset and limit with the current input, treating nulls as equal values. Any
     * difference sets isLoading and pushes a new input; an identical repeat returns false and
     * starts no search. For example, ("cat", 0, 10) after ("cat", 0, 10) returns false, but
     * ("cat", 10, 10) returns true.
     */
    public final boolean submitQuery(String query, Integer offset, Integer limit) {
        boolean changed;
        SearchInput current = (SearchInput) this.queryStream.getValue();
        if (Intrinsics.areEqual(query, current != null ? current.getQuery() : null)) {
            current = (SearchInput) this.queryStream.getValue();
            if (Intrinsics.areEqual(offset, current != null ? current.getOffset() : null)) {
                current = (SearchInput) this.queryStream.getValue();
                changed = !Intrinsics.areEqual(limit, current != null ? current.getLimit() : null);
            } else {
                changed = true;
            }
        } else {
            changed = true;
        }
        if (changed) {
            this.isLoading.set(true);
            this.queryStream.accept(new SearchInput(query, offset, limit));
        }
        return changed;
    }

    public final void resetSearch() {
        MutableLiveData results = this.searchResults;
        // Mask 3 makes both arguments take their defaults. queryStream is left unchanged, so
        // resubmitting the same query afterwards returns false.
        SearchResultList searchResultList = new SearchResultList(null, null, 3, null);
        results.setValue(searchResultList);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
