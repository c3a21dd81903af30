/*
 * Robolectric tests of story search and the Saved tab, against a ReplacementServer started with
 * port 0 for the class and passed on through the gallaro.server property. openSearch reaches
 * SearchFragment through More and then Search. submit types a query into the first shown text
 * field and fires the search action. The tests then read the fragment's results list, suggestions
 * list and results adapter. They check that results follow each query, that Load more appends a
 * second page, that a query with no match shows the no-content view, and that the newest recent
 * search comes first. A last test checks that the Saved tab shows its empty state when nothing has
 * been saved.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ReplacementServer;

/** Saved stories tab and story search, reached from the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class SavedAndSearchTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("gallaro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("gallaro.server");
    }

    /**
     * The primary navigation fragment of the navigation host's child manager is the destination
     * now on screen; callers check its type.
     */
    private static Fragment shown(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the first shown view whose text is exactly the given text (or its clickable parent). */

    private static SearchFragment openSearch() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.more);
        AppStart.settle(Duration.ofMillis(500));
        // Taps the view showing Search anywhere in the window, once the More menu has had 500 ms
        // to appear.
        AppStart.tapText(main.getWindow().getDecorView(), "Search");
        AppStart.settle(Duration.ofMillis(500));
        Fragment shown = shown(main);
        assertTrue("shown: " + shown, shown instanceof SearchFragment);
        // The fragment's search view must exist before any query is typed.
        assertNotNull(((SearchFragment) shown).searchView);
        return (SearchFragment) shown;
    }

    /** Types the query into the search field shown in the action bar and presses the keyboard's search key. */
    private static void submit(SearchFragment search, String query) throws Exception {
        // Searches the whole window, not just the fragment's view, for the first shown EditText.
        android.widget.EditText field = shownField(search.requireActivity().getWindow().getDecorView());
        assertNotNull("no search field shown", field);
        field.setText(query);
        // An empty query only clears the field and does not fire the search action;
        // recentSearchesShowNewestFirst relies on this to bring back its suggestions. Either way,
        // 2.5 s is then allowed for results or suggestions to settle.
        if (!query.isEmpty()) field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle(Duration.ofMillis(2500));
    }

    private static android.widget.EditText shownField(View view) {
        // A hidden view cuts off its whole subtree from the search; the first shown EditText in
        // depth-first order is returned.
        if (!view.isShown()) return null;
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = shownField(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchListsMatchingStoriesPerQuery() throws Exception {
        SearchFragment search = openSearch();
        submit(search, "budget");
        String text = AppStart.visibleText(search.resultsRecyclerView);
        // Each query's results must hold its own story and none of the other query's.
        assertTrue(text, text.contains("City council approves 2027 budget after late amendment"));
        assertFalse(text, text.contains("Winter storm"));
        submit(search, "winter storm");
        text = AppStart.visibleText(search.resultsRecyclerView);
        assertTrue(text, text.contains("Winter storm expected to bring up to 10 inches of snow this weekend"));
        assertFalse(text, text.contains("City council approves"));
        // A tapped result opens the story in the reader.
        AppStart.tapText(search.resultsRecyclerView, "Winter storm expected to bring up to 10 inches of snow this weekend");
        AppStart.settle(Duration.ofMillis(500));
        // The tapped result's start intent is read from the search activity's shadow.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(search.requireActivity()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(StoryActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        SearchFragment search = openSearch();
        submit(search, "c");
        RecyclerView results = search.resultsRecyclerView;
        // The first page holds ten results. getItemCount() - 1 is the last adapter position, where
        // the Load more row is expected.
        assertEquals(10, search.resultsAdapter.getResultCount());
        results.scrollToPosition(search.resultsAdapter.getItemCount() - 1);
        AppStart.settle(Duration.ofMillis(300));
        AppStart.tapText(results, "Load more");
        AppStart.settle(Duration.ofMillis(2500));
        // 21 stories match "c": the second page brings ten more after the first ten.
        assertEquals(20, search.resultsAdapter.getResultCount());
        results.scrollToPosition(search.resultsAdapter.getItemCount() - 1);
        AppStart.settle(Duration.ofMillis(300));
        String text = AppStart.visibleText(results);
        // With 20 of the 21 matches shown, the Load more row must still be offered at the end.
        assertTrue(text, text.contains("Load more"));
    }

    @Test
    public void queryWithoutMatchShowsNoResults() throws Exception {
        SearchFragment search = openSearch();
        submit(search, "zzyzx");
        assertEquals(0, search.resultsAdapter.getResultCount());
        // No results shows the no-content view, and the matching query after it must hide that
        // view again.
        assertTrue(search.binding.noContent.getRoot().isShown());
        submit(search, "amendment");
        assertFalse(search.binding.noContent.getRoot().isShown());
        assertEquals(1, search.resultsAdapter.getResultCount());
    }

    @Test
    public void recentSearchesShowNewestFirst() throws Exception {
        SearchFragment search = openSearch();
        submit(search, "budget");
        submit(search, "winter");
        submit(search, "budget");
        submit(search, "");
        String text = AppStart.visibleText(search.suggestionsRecyclerView);
        // budget, searched last, must come before winter, and the list's text starts with its
        // heading.
        assertTrue(text, text.startsWith("Recent searches\nbudget\nwinter\n"));
    }

    @Test
    public void savedTabShowsEmptyStateWhenNothingSaved() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // Selects the Saved tab by its menu id, then allows two seconds for it to show.
        navigation.setSelectedItemId(R.id.savedFragment);
        AppStart.settle(Duration.ofMillis(2000));
        assertTrue("shown: " + shown(main), shown(main) instanceof SavedFragment);
        String text = AppStart.visibleText(shown(main).requireView());
        // Both the empty-state title and the empty-state body must be visible.
        assertTrue(text, text.contains(main.getString(R.string.empty_saved_title)));
        assertTrue(text, text.contains(main.getString(R.string.empty_saved_body)));
    }
}
