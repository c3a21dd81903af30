/*
 * Runs the search screen: as the query text changes it switches between a recent-search
 * suggestions list and a paged results list, and asks SearchViewModel to search or clear. Results,
 * errors, recent searches and suggestions come back through LiveData observers registered in
 * onViewCreated, which route to the static callback methods. Those callbacks read the shared view
 * fields and check each for null, because the fields are filled across several lifecycle steps.
 * onCreateOptionsMenu supplies searchView and searchMenuItem, and onViewCreated builds the view
 * model, adapters and lists. onDestroyView clears the view model, binding, adapters and lists
 * again. While the screen is started the activity's action bar is shown and, in MainActivity, the
 * bottom navigation is hidden.
 */
package com.gallaro.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.article.SearchResult;
import app.article.SearchResultList;
import app.ui.args.SearchResultsAdapter;
import app.ui.args.SearchSuggestionsAdapter;
import app.databinding.SearchBaseBinding;
import app.links.AppUtils;
import app.story.SearchViewModel;

import com.google.android.flexbox.FlexboxLayoutManager;

import fb.ScreenView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFragment extends ScreenTrackingFragment {
    /**
     * Inflated in onCreateView and set to null in onDestroyView, so code that may run after the
     * view is gone checks it for null first.
     */
    public SearchBaseBinding binding;

    public MenuItem searchMenuItem;

    /**
     * Taken from the search menu item's action view in onCreateOptionsMenu; it stays null if that
     * view is not a SearchView.
     */
    public SearchView searchView;

    public RecyclerView suggestionsRecyclerView;

    public SearchSuggestionsAdapter suggestionsAdapter;

    public RecyclerView resultsRecyclerView;

    public SearchResultsAdapter resultsAdapter;

    public SearchViewModel viewModel;

    /**
     * Has to be assigned before onViewCreated, where getViewModelFactory reads it to build the
     * view model.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Returning false lets SearchView carry out its default close behaviour instead of treating
     * the close as handled here.
     */
    public static final boolean handleSearchClose() {
        return false;
    }

    /**
     * Adapter click callback; the Unit return fits the Kotlin function type the adapter expects.
     */
    public static final Unit onResultClicked(SearchFragment fragment, SearchResult searchResult) {
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        fragment.openSearchResult(searchResult);
        return Unit.INSTANCE;
    }

    /**
     * Paging callback from the results adapter. It flags the adapter as loading more, then asks
     * for the page that starts after the rows already shown. For example, with 10 results shown it
     * calls loadMore(10), and with no adapter it passes 0.
     */
    public static final Unit onLoadMore(SearchFragment fragment) {
        SearchResultsAdapter adapter = fragment.resultsAdapter;
        if (adapter != null) {
            adapter.setLoadingMore(true);
        }
        SearchViewModel searchViewModel = fragment.viewModel;
        if (searchViewModel != null) {
            SearchResultsAdapter adapter2 = fragment.resultsAdapter;
            searchViewModel.loadMore(adapter2 != null ? adapter2.getResultCount() : 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * setQuery with submit false only fills the field, but SearchView still reports the text
     * change, so onQueryTextChange starts a search for the chosen suggestion.
     */
    public static final Unit onSuggestionClicked(SearchFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchView searchView2 = fragment.searchView;
        if (searchView2 != null) {
            searchView2.setQuery(it, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Null messages are ignored; a non-null one is shown as a long Toast (duration 1 is
     * Toast.LENGTH_LONG).
     */
    public static final Unit onErrorMessage(SearchFragment fragment, String message) {
        if (message != null) {
            Toast.makeText(fragment.getActivity(), message, 1).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer for search results. A page with a non-zero offset is appended. A null or zero
     * offset replaces the list, using an empty list when the results are null. An empty first page
     * with a non-empty query shows the no-content view and drops focus from the search field. For
     * example, offset 20 with 10 items appends them; offset 0 with no items for the query "cats"
     * shows no-content.
     */
    public static final Unit onSearchResults(SearchFragment fragment, SearchResultList results) {
        SearchBaseBinding searchBaseBinding = fragment.binding;
        if (searchBaseBinding != null) {
            // The no-content view is hidden (8 is View.GONE) before any branch runs, so a stale
            // empty state never stays on screen; only the empty-first-page branch below shows it
            // again.
            androidx.databinding.ViewDataBinding noResults = searchBaseBinding.noContent;
            if (noResults != null) {
                View root = noResults.getRoot();
                if (root != null) {
                    root.setVisibility(8);
                }
            }
        }
        // A non-zero offset means a further page, which is appended to the shown results.
        if (results.getOffset() != null) {
            Integer offset = results.getOffset();
            if (offset == null || offset.intValue() != 0) {
                if (results.getResults() != null) {
                    SearchResultsAdapter adapter = fragment.resultsAdapter;
                    if (adapter != null) {
                        adapter.addResults(results.getResults());
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for a null or zero offset, so the list is replaced rather than extended.
        SearchResultsAdapter adapter = fragment.resultsAdapter;
        if (adapter != null) {
            List list = results.getResults();
            adapter.setResults(list == null ? kotlin.collections.CollectionsKt.emptyList() : list);
        }
        Collection collection = (Collection) results.getResults();
        if (collection == null || collection.isEmpty()) {
            SearchView searchView2 = fragment.searchView;
            CharSequence query;
            CharSequence queryText;
            if (searchView2 != null && (query = searchView2.getQuery()) != null) {
                queryText = query.toString();
            } else {
                queryText = null;
            }
            // An empty or cleared query also returns no results, but that case must not show the
            // no-content message, so it falls through to hide it.
            if (queryText != null && queryText.length() != 0) {
                SearchBaseBinding searchBaseBinding2 = fragment.binding;
                if (searchBaseBinding2 != null) {
                    androidx.databinding.ViewDataBinding noResults = searchBaseBinding2.noContent;
                    if (noResults != null) {
                        View root = noResults.getRoot();
                        if (root != null) {
                            // 0 is View.VISIBLE.
                            root.setVisibility(0);
                        }
                    }
                }
                View searchView3 = fragment.searchView;
                // Clearing focus here lets the user see the no-content message without the search
                // field keeping focus.
                if (searchView3 != null && searchView3.hasFocus()) {
                    SearchView searchView4 = fragment.searchView;
                    Intrinsics.checkNotNull(searchView4);
                    searchView4.clearFocus();
                }
                return Unit.INSTANCE;
            }
        }
        SearchBaseBinding searchBaseBinding3 = fragment.binding;
        if (searchBaseBinding3 != null) {
            androidx.databinding.ViewDataBinding noResults = searchBaseBinding3.noContent;
            if (noResults != null) {
                View root = noResults.getRoot();
                if (root != null) {
                    root.setVisibility(8);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Recent searches feed the suggestions list that is shown while the query is empty.
     */
    public static final Unit onRecentSearches(SearchFragment fragment, List list) {
        SearchSuggestionsAdapter adapter = fragment.suggestionsAdapter;
        if (adapter != null) {
            adapter.setItems(list);
        }
        return Unit.INSTANCE;
    }

    /**
     * The emitted list itself is not passed on; the results adapter only re-reads suggestions from
     * its own source.
     */
    public static final Unit onSuggestions(SearchFragment fragment, List list) {
        SearchResultsAdapter adapter = fragment.resultsAdapter;
        if (adapter != null) {
            adapter.refreshSuggestions();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only a non-null value that URLUtil accepts as a URL is opened; anything else is ignored
     * without feedback.
     */
    public final void openSearchResult(SearchResult searchResult) {
        String url = searchResult.getUrl();
        if (url != null && URLUtil.isValidUrl(url)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            AppUtils.openUrl(activity, parse, false, false, false);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Set during attach so it is already in effect when the first onResume runs.
        setTrackOnResume(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, and the search
        // field would not exist.
        setHasOptionsMenu(true);
        View searchView2 = this.searchView;
        if (searchView2 != null) {
            searchView2.setVisibility(0);
        }
    }

    /**
     * Inflates the search menu and takes the SearchView from its action view. It expands the view
     * straight away so the field is open as the screen appears, then attaches the query and close
     * listeners.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(com.gallaro.android.R.menu.search, menu);
        MenuItem item = menu.findItem(com.gallaro.android.R.id.search);
        this.searchMenuItem = item;
        View actionView = item != null ? item.getActionView() : null;
        this.searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
        MenuItem menuItem = this.searchMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
        SearchView searchView2 = this.searchView;
        if (searchView2 != null) {
            searchView2.onActionViewExpanded();
        }
        SearchView searchView3 = this.searchView;
        if (searchView3 != null) {
            searchView3.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                // Runs 400 ms after a submit and puts the results the view model already holds
                // back into the adapter, replacing the loading state. If there is no view model,
                // no value or no list, an empty list is used.
                public static final void restoreResults(SearchFragment fragment) {
                    SearchViewModel searchViewModel = fragment.viewModel;
                    LiveData searchResults;
                    SearchResultList resultList;
                    List list;
                    if (searchViewModel == null || (searchResults = searchViewModel.getSearchResults()) == null
                            || (resultList = (SearchResultList) searchResults.getValue()) == null
                            || (list = resultList.getResults()) == null) {
                        list = kotlin.collections.CollectionsKt.emptyList();
                    }
                    SearchResultsAdapter adapter = fragment.resultsAdapter;
                    if (adapter != null) {
                        adapter.setResults(list);
                    }
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    SearchBaseBinding searchBaseBinding = SearchFragment.this.binding;
                    if (searchBaseBinding != null) {
                        androidx.databinding.ViewDataBinding noResults = searchBaseBinding.noContent;
                        if (noResults != null) {
                            View root = noResults.getRoot();
                            if (root != null) {
                                // Hidden on every keystroke, so a no-content message from an
                                // earlier query disappears while the next one loads.
                                root.setVisibility(8);
                            }
                        }
                    }
                    if (s != null && s.length() != 0) {
                        View suggestions = SearchFragment.this.suggestionsRecyclerView;
                        if (suggestions != null) {
                            suggestions.setVisibility(8);
                        }
                        View results = SearchFragment.this.resultsRecyclerView;
                        if (results != null) {
                            results.setVisibility(0);
                        }
                        SearchResultsAdapter adapter = SearchFragment.this.resultsAdapter;
                        if (adapter != null) {
                            adapter.showLoading();
                        }
                        SearchViewModel searchViewModel = SearchFragment.this.viewModel;
                        if (searchViewModel != null) {
                            searchViewModel.search(s, 0, 10);
                        }
                    } else {
                        View suggestions = SearchFragment.this.suggestionsRecyclerView;
                        if (suggestions != null) {
                            suggestions.setVisibility(0);
                        }
                        View results = SearchFragment.this.resultsRecyclerView;
                        if (results != null) {
                            results.setVisibility(8);
                        }
                        SearchViewModel searchViewModel = SearchFragment.this.viewModel;
                        if (searchViewModel != null) {
                            searchViewModel.search(null, null, null);
                        }
                        SearchViewModel searchViewModel2 = SearchFragment.this.viewModel;
                        if (searchViewModel2 != null) {
                            searchViewModel2.clearResults();
                        }
                        SearchResultsAdapter adapter = SearchFragment.this.resultsAdapter;
                        if (adapter != null) {
                            adapter.setResults(kotlin.collections.CollectionsKt.emptyList());
                        }
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String s) {
                    SearchViewModel searchViewModel = SearchFragment.this.viewModel;
                    if (searchViewModel != null) {
                        searchViewModel.removeRecentSearch(s);
                    }
                    SearchViewModel searchViewModel2 = SearchFragment.this.viewModel;
                    if (searchViewModel2 != null) {
                        androidx.databinding.ObservableBoolean loading = searchViewModel2.getLoading();
                        if (loading != null && !loading.get()) {
                            SearchResultsAdapter adapter = SearchFragment.this.resultsAdapter;
                            if (adapter != null) {
                                adapter.showLoading();
                            }
                            Handler handler = new Handler(Looper.getMainLooper());
                            SearchFragment fragment = SearchFragment.this;
                            handler.postDelayed(() -> restoreResults(fragment), 400L);
                        }
                    }
                    return false;
                }
            });
            searchView3.setOnCloseListener(() -> handleSearchClose());
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding's lifecycle owner is the view lifecycle, so bound LiveData stops updating
        // once the view is destroyed.
        SearchBaseBinding searchBaseBinding = (SearchBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.gallaro.android.R.layout.fragment_search, container, false);
        this.binding = searchBaseBinding;
        Intrinsics.checkNotNull(searchBaseBinding);
        searchBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
        SearchBaseBinding searchBaseBinding2 = this.binding;
        Intrinsics.checkNotNull(searchBaseBinding2);
        View u = searchBaseBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(u, "getRoot(...)");
        return u;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = this.resultsRecyclerView;
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
        this.binding = null;
        this.viewModel = null;
        this.resultsRecyclerView = null;
        this.resultsAdapter = null;
        this.suggestionsRecyclerView = null;
        this.suggestionsAdapter = null;
    }

    @Override
    public void onPause() {
        // Passes the current query text, or null when there is no search view or no text, to
        // removeRecentSearch.
        super.onPause();
        SearchViewModel searchViewModel = this.viewModel;
        if (searchViewModel != null) {
            SearchView searchView2 = this.searchView;
            CharSequence query;
            String queryText;
            if (searchView2 != null && (query = searchView2.getQuery()) != null) {
                queryText = query.toString();
            } else {
                queryText = null;
            }
            searchViewModel.removeRecentSearch(queryText);
        }
    }

    @Override
    public void onStart() {
        // Shows the action bar, which holds the search field, and hides MainActivity's bottom
        // navigation while this screen is started; onStop restores the navigation, so the two must
        // stay paired.
        super.onStart();
        FragmentActivity s = getActivity();
        MainActivity mainActivity = null;
        androidx.appcompat.app.AppCompatActivity appCompatActivity = s instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) s : null;
        if (appCompatActivity != null) {
            androidx.appcompat.app.ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
        FragmentActivity s2 = getActivity();
        if (s2 instanceof MainActivity) {
            mainActivity = (MainActivity) s2;
        }
        if (mainActivity != null) {
            mainActivity.setBottomNavVisible(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentActivity s = getActivity();
        MainActivity mainActivity = null;
        if (s instanceof MainActivity) {
            mainActivity = (MainActivity) s;
        }
        if (mainActivity != null) {
            mainActivity.setBottomNavVisible(true);
        }
    }

    @Override
    public void configureScreenView(ScreenView screenView) {
        Intrinsics.checkNotNullParameter(screenView, "screenView");
        super.configureScreenView(screenView);
        screenView.setContentType("other");
        screenView.setScreenTitle("Search");
        screenView.setScreenId("https://www.newsapp.example/search");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = (SearchViewModel) new ViewModelProvider(this, getViewModelFactory()).get(SearchViewModel.class);
        SearchBaseBinding searchBaseBinding = this.binding;
        Intrinsics.checkNotNull(searchBaseBinding);
        SearchViewModel searchViewModel = this.viewModel;
        searchBaseBinding.setViewModel(searchViewModel);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        SearchViewModel searchViewModel2 = this.viewModel;
        Intrinsics.checkNotNull(searchViewModel2);
        this.resultsAdapter = new SearchResultsAdapter(activity, searchViewModel2,
                given -> onResultClicked(this, (SearchResult) given), () -> onLoadMore(this));
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(com.gallaro.android.R.id.search_results);
        // When the user scrolls the results while the search field has focus, the current query is
        // passed to removeRecentSearch and focus leaves the field, letting the list use the full
        // screen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                View currentSearchView = SearchFragment.this.searchView;
                if (currentSearchView != null && currentSearchView.hasFocus()) {
                    SearchViewModel currentViewModel = SearchFragment.this.viewModel;
                    if (currentViewModel != null) {
                        SearchView currentSearchView2 = SearchFragment.this.searchView;
                        CharSequence query;
                        String queryText;
                        if (currentSearchView2 != null && (query = currentSearchView2.getQuery()) != null) {
                            queryText = query.toString();
                        } else {
                            queryText = null;
                        }
                        currentViewModel.removeRecentSearch(queryText);
                    }
                    SearchView currentSearchView3 = SearchFragment.this.searchView;
                    Intrinsics.checkNotNull(currentSearchView3);
                    currentSearchView3.clearFocus();
                }
            }
        });
        recyclerView.setAdapter(this.resultsAdapter);
        this.resultsRecyclerView = recyclerView;
        FragmentActivity activity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
        this.suggestionsAdapter = new SearchSuggestionsAdapter(activity2, given -> onSuggestionClicked(this, (String) given));
        RecyclerView recyclerView2 = (RecyclerView) requireView().findViewById(com.gallaro.android.R.id.search_suggestions);
        // Suggestions are laid out as chips in rows that wrap onto new lines (direction 0 is ROW,
        // wrap 1 is WRAP).
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView2.getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        recyclerView2.setLayoutManager(flexboxLayoutManager);
        recyclerView2.setAdapter(this.suggestionsAdapter);
        this.suggestionsRecyclerView = recyclerView2;
        SearchViewModel searchViewModel3 = this.viewModel;
        Intrinsics.checkNotNull(searchViewModel3);
        LiveData errorMessage = searchViewModel3.getErrorMessage();
        LifecycleOwner h0 = getViewLifecycleOwner();
        errorMessage.observe(h0, new FunctionObserver(given -> onErrorMessage(this, (String) given)));
        SearchViewModel searchViewModel4 = this.viewModel;
        Intrinsics.checkNotNull(searchViewModel4);
        LiveData searchResults = searchViewModel4.getSearchResults();
        LifecycleOwner h02 = getViewLifecycleOwner();
        searchResults.observe(h02, new FunctionObserver(given -> onSearchResults(this, (SearchResultList) given)));
        SearchViewModel searchViewModel5 = this.viewModel;
        Intrinsics.checkNotNull(searchViewModel5);
        LiveData recentSearches = searchViewModel5.getRecentSearches();
        LifecycleOwner h03 = getViewLifecycleOwner();
        recentSearches.observe(h03, new FunctionObserver(given -> onRecentSearches(this, (List) given)));
        SearchViewModel searchViewModel6 = this.viewModel;
        Intrinsics.checkNotNull(searchViewModel6);
        LiveData suggestions = searchViewModel6.getSuggestions();
        LifecycleOwner h04 = getViewLifecycleOwner();
        suggestions.observe(h04, new FunctionObserver(given -> onSuggestions(this, (List) given)));
        // The menu item and search view are made visible again here, in case the menu was created
        // before this view.
        MenuItem menuItem = this.searchMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
        View searchView2 = this.searchView;
        if (searchView2 != null) {
            searchView2.setVisibility(0);
        }
    }

    /**
     * Returns the assigned factory. If it was never set, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the null return after it is never reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }
}
