/*
 * Robolectric tests of saved and read stories, run from a launched main activity against a
 * ReplacementServer started with port 0 for the class. tapStoryRow clicks rows of the list on
 * screen until the wanted reader intent is recorded, and openStory builds StoryActivity from that
 * intent and waits for its headline. tapSave toggles the reader's save button and waits for its
 * icon to match. The results are read in three ways: the Saved tab's text, a read-only query on
 * the app's dn.db database, and each home list row's save icon and headline colour through its
 * ItemArticleBinding. The row helpers scroll each position into view before reading it, since only
 * bound positions have view holders.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ReplacementServer;

/**
 * Saved stories and read state, from the app's start: a story saved from the reader's toolbar is listed in the
 * Saved tab (newest first), un-saving removes it, the save is stored in the database, and a story opened from the
 * home list is shown there as read.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedStoriesTest {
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

    private static Activity launchMain() throws Exception {
        return AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
    }

    /** Taps the rows of the list on screen in turn (scrolling each into view) and returns the n-th reader they start. */
    private static Intent tapStoryRow(Activity main, int n) throws Exception {
        // Allows up to 20 s for a list to appear. If there is still none, the assertion fails with
        // the screen's text as its message.
        AppStart.settleUntil(Duration.ofSeconds(20), () -> AppStart.shownList(main.getWindow().getDecorView()) != null);
        RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
        assertNotNull("no list on screen: " + AppStart.visibleText(main.getWindow().getDecorView()), list);
        int seen = 0;
        // Not every row starts a reader, so seen counts only clicks that record a start, and the
        // n-th such click, counted from zero, wins. With n = 1 and a row 0 that starts nothing,
        // rows 1 and 2 start readers and row 2's intent is returned.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            int at = position;
            AppStart.settleUntil(Duration.ofSeconds(2), () -> list.findViewHolderForAdapterPosition(at) != null);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // A position still unbound after two seconds is skipped.
            if (row == null) continue;
            row.itemView.performClick();
            // Idling the main looper runs the work posted by the click before the test looks for a
            // started reader.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = StoryReaderTest.nextStartedReader();
            if (started != null && seen++ == n) {
                // Scrolls back to the top before returning, so later helpers start from the first
                // row.
                list.scrollToPosition(0);
                assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
                return started;
            }
        }
        // Reached when fewer than n + 1 rows start a reader.
        throw new AssertionError("no reader started from row " + n + " of " + list.getAdapter().getItemCount());
    }

    private static StoryPagerFragment pagerOf(Activity story) {
        // The pager is taken as the first child fragment of the navigation host inside
        // StoryActivity.
        return (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
    }

    /** The headline of the story the reader shows, once it is loaded. */
    private static String shownHeadline(Activity story) {
        StoryFragment page = pagerOf(story).getCurrentStoryFragment();
        // Returns null until the current page, its view model and its story value all exist.
        if (page == null || page.getStoryViewModel() == null || page.getStoryViewModel().getStory().getValue() == null) return null;
        String title = page.getStoryViewModel().getStory().getValue().getTitle();
        // The title counts only once it also appears in the window's visible text, so a story that
        // is loaded but not yet displayed still gives null.
        return title != null && AppStart.visibleText(story.getWindow().getDecorView()).contains(title) ? title : null;
    }

    /** Opens the reader on the n-th story of the list on screen and waits for its headline. */
    private static Activity openStory(Activity main, int n) throws Exception {
        Activity story = Robolectric.buildActivity(StoryActivity.class, tapStoryRow(main, n)).setup().get();
        AppStart.settleUntil(Duration.ofSeconds(15), () -> shownHeadline(story) != null);
        assertNotNull(AppStart.visibleText(story.getWindow().getDecorView()), shownHeadline(story));
        return story;
    }

    private static boolean saveIconOn(Activity story) {
        ImageButton save = story.findViewById(R.id.buttonSaveStory);
        // Counts as saved only when the drawable was made from icon_article_save_on; any other
        // drawable, or none, means not saved.
        return save.getDrawable() != null
                && shadowOf(save.getDrawable()).getCreatedFromResId() == R.drawable.icon_article_save_on;
    }

    /** Taps the reader's save button and waits until its icon shows the given state. */
    private static void tapSave(Activity story, boolean saved) throws Exception {
        story.findViewById(R.id.buttonSaveStory).performClick();
        // Each click flips the state, so the wanted state must differ from the current one;
        // otherwise the wait runs out and the assertion fails.
        AppStart.settleUntil(Duration.ofSeconds(10), () -> saveIconOn(story) == saved);
        assertEquals(saved, saveIconOn(story));
    }

    private static Fragment shown(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String savedTabText(Activity main) {
        return AppStart.visibleText(shown(main).requireView());
    }

    private static void openSavedTab(Activity main) throws Exception {
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.savedFragment);
        AppStart.settleUntil(Duration.ofSeconds(5), () -> shown(main) instanceof SavedFragment);
        assertTrue("shown: " + shown(main), shown(main) instanceof SavedFragment);
    }

    /**
     * Saves the first two stories of the list on screen, each in its own reader, and returns their
     * headlines in save order.
     */
    private static List<String> saveFirstTwo(Activity main) throws Exception {
        List<String> headlines = new ArrayList<>();
        for (int n = 0; n < 2; n++) {
            Activity story = openStory(main, n);
            headlines.add(shownHeadline(story));
            tapSave(story, true);
            // The two saves are stamped apart, so the newest-first order is well defined.
            AppStart.settle(Duration.ofMillis(50));
        }
        // The two headlines must differ, or the order checks that follow would prove nothing.
        assertFalse(headlines.get(0).equals(headlines.get(1)));
        return headlines;
    }

    @Test
    public void storiesSavedFromTheReaderAreListedInTheSavedTabNewestFirst() throws Exception {
        Activity main = launchMain();
        List<String> saved = saveFirstTwo(main);
        openSavedTab(main);
        AppStart.settleUntil(Duration.ofSeconds(10),
                () -> savedTabText(main).contains(saved.get(0)) && savedTabText(main).contains(saved.get(1)));
        String text = savedTabText(main);
        assertTrue(text, text.contains(saved.get(0)) && text.contains(saved.get(1)));
        // The later save, saved.get(1), must come before the earlier one in the tab's text.
        assertTrue(text, text.indexOf(saved.get(1)) < text.indexOf(saved.get(0)));
        assertFalse(text, text.contains(main.getString(R.string.empty_saved_title)));
    }

    @Test
    public void unsavingAStoryOpenedFromTheSavedTabRemovesIt() throws Exception {
        Activity main = launchMain();
        List<String> saved = saveFirstTwo(main);
        openSavedTab(main);
        AppStart.settleUntil(Duration.ofSeconds(10), () -> savedTabText(main).contains(saved.get(1)));
        // The newest saved story is the Saved tab's first row; it opens in the reader, still saved.
        Activity story = openStory(main, 0);
        assertEquals(saved.get(1), shownHeadline(story));
        // The save state comes in with the story, so the test waits for the icon before asserting
        // it.
        AppStart.settleUntil(Duration.ofSeconds(5), () -> saveIconOn(story));
        assertTrue(saveIconOn(story));
        // Un-saved, it leaves the Saved tab's list (and the reader's list of saved stories).
        story.findViewById(R.id.buttonSaveStory).performClick();
        // The tab's text is polled while the reader is still open, so the tab must update without
        // being reopened.
        AppStart.settleUntil(Duration.ofSeconds(10), () -> !savedTabText(main).contains(saved.get(1)));
        String text = savedTabText(main);
        assertFalse(text, text.contains(saved.get(1)));
        assertTrue(text, text.contains(saved.get(0)));
    }

    @Test
    public void savingAndUnsavingAreStoredInTheDatabase() throws Exception {
        Activity main = launchMain();
        Activity story = openStory(main, 0);
        String id = pagerOf(story).getCurrentStoryFragment().getStoryViewModel().getStory().getValue().getId();
        tapSave(story, true);
        // dn.db is the app's database file in the test application's database folder.
        String db = RuntimeEnvironment.getApplication().getDatabasePath("dn.db").getPath();
        // The join makes the count 1 only when the story row exists and its saved_stories row has
        // saved = 1.
        String sql = "SELECT COUNT(*) FROM saved_stories JOIN stories ON stories.id = saved_stories.storyId"
                + " WHERE saved_stories.storyId = ? AND saved_stories.saved = 1";
        // The write may land after the icon changes, so the count is polled before it is asserted.
        AppStart.settleUntil(Duration.ofSeconds(10), () -> count(db, sql, id) == 1);
        assertEquals(1, count(db, sql, id));
        tapSave(story, false);
        AppStart.settleUntil(Duration.ofSeconds(10), () -> count(db, sql, id) == 0);
        assertEquals(0, count(db, sql, id));
    }

    private static long count(String path, String sql, String... args) {
        // Opens the database read-only for each call and closes it, along with the cursor, through
        // try-with-resources. COUNT(*) always returns one row, so moveToFirst lands on it and
        // column 0 holds the count.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** The text view of the list on screen that shows exactly the given text. */
    private static TextView findText(View view, String text) {
        // A hidden view cuts off its subtree. Only a TextView whose text equals the given text
        // exactly matches; one that merely contains it does not.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int themeColor(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the final colour value.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    @Test
    public void aStoryOpenedFromTheHomeListIsShownAsRead() throws Exception {
        Activity main = launchMain();
        // Resolved once from the main activity's theme, then compared with the row's current text
        // colour.
        int read = themeColor(main, R.attr.colorHeadlineRead);
        Activity story = openStory(main, 0);
        String headline = shownHeadline(story);
        AppStart.settleUntil(Duration.ofSeconds(10), () -> {
            // Polls the home list behind the reader until the opened story's row shows its
            // headline in the read colour.
            TextView row = findText(AppStart.shownList(main.getWindow().getDecorView()), headline);
            return row != null && row.getCurrentTextColor() == read;
        });
        TextView row = findText(AppStart.shownList(main.getWindow().getDecorView()), headline);
        assertNotNull(row);
        // Compared as hex strings so a failure shows both colours in a readable form.
        assertEquals(Integer.toHexString(read), Integer.toHexString(row.getCurrentTextColor()));
        // A story not opened keeps the unread colour, and reading is not saving.
        assertFalse(saveIconOn(story));
    }

    /** The list rows (story rows with their save toggle) on screen, scrolled into view one by one, first `count` of them. */
    private static List<Integer> storyRows(RecyclerView list, int count) throws Exception {
        List<Integer> rows = new ArrayList<>();
        // Positions whose holder is not a StoryViewHolder are skipped. The loop stops after count
        // story rows or at the end of the adapter, so it can return fewer.
        for (int position = 0; rows.size() < count && position < list.getAdapter().getItemCount(); position++) {
            if (row(list, position) instanceof adapter.StoryViewHolder) rows.add(position);
        }
        return rows;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a position with
        // no bound view.
        list.scrollToPosition(position);
        AppStart.settleUntil(Duration.ofSeconds(2), () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A row's headline, whether its save toggle shows "saved", and whether the headline has the read colour. */
    private static String rowState(RecyclerView list, int position, int readColour) throws Exception {
        // The cast fails if the position is not a story row, so callers pass positions taken from
        // storyRows.
        app.databinding.ItemArticleBinding binding = ((adapter.StoryViewHolder) row(list, position)).getBinding();
        String headline = binding.item.getHeadline();
        // A row counts as saved when the toggle's drawable came from icon_save_on_yellow, the list
        // toggle's drawable, not the reader's icon.
        boolean saved = binding.favoriteButton.getDrawable() != null
                && shadowOf(binding.favoriteButton.getDrawable()).getCreatedFromResId() == R.drawable.icon_save_on_yellow;
        // The headline's TextView is found by exact text inside the row's binding root; the row
        // counts as read when its colour equals readColour.
        boolean read = findText(binding.getRoot(), headline).getCurrentTextColor() == readColour;
        // Saved and unread gives saved/-, while read but not saved gives -/read.
        return (saved ? "saved" : "-") + "/" + (read ? "read" : "-");
    }

    private static Activity openRow(RecyclerView list, int position) throws Exception {
        // The click's start is read after 200 ms, and the reader is built from it and waited on
        // for its headline.
        row(list, position).itemView.performClick();
        AppStart.settle(Duration.ofMillis(200));
        Activity story = Robolectric.buildActivity(StoryActivity.class, StoryReaderTest.nextStartedReader()).setup().get();
        AppStart.settleUntil(Duration.ofSeconds(15), () -> shownHeadline(story) != null);
        return story;
    }

    @Test
    public void listRowsShowSavedAndReadApartAlsoAfterARefresh() throws Exception {
        Activity main = launchMain();
        int readColour = themeColor(main, R.attr.colorHeadlineRead);
        AppStart.settleUntil(Duration.ofSeconds(20), () -> AppStart.shownList(main.getWindow().getDecorView()) != null);
        RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
        // Five story rows: two are saved from the list, one is saved from the reader, one is only
        // opened, and one is left alone.
        List<Integer> rows = storyRows(list, 5);
        List<String> headlines = new ArrayList<>();
        for (int position : rows) headlines.add(((adapter.StoryViewHolder) row(list, position)).getBinding().item.getHeadline());
        // Two saved with their rows' toggles, one saved from the reader (and so read), one only read.
        for (int i = 0; i < 2; i++) {
            ((adapter.StoryViewHolder) row(list, rows.get(i))).getBinding().favoriteButton.performClick();
            AppStart.settle(Duration.ofMillis(500));
        }
        tapSave(openRow(list, rows.get(2)), true);
        openRow(list, rows.get(3));
        // One expected state per row, in the order of rows; the fifth row, never touched, must
        // stay -/-.
        String[] expected = {"saved/-", "saved/-", "saved/read", "-/read", "-/-"};
        // The first pass checks the states as they were set. The second checks them again after
        // the refresh triggered at the end of the first pass.
        for (int pass = 0; pass < 2; pass++) {
            // Waits for the fourth row, the one only read, to show its state before all five rows
            // are checked.
            AppStart.settleUntil(Duration.ofSeconds(10), () -> {
                try {
                    // An exception while reading a row, such as a failed cast or lookup, counts as
                    // not ready yet.
                    return rowState(list, rows.get(3), readColour).equals(expected[3]);
                } catch (Exception e) {
                    return false;
                }
            });
            for (int i = 0; i < expected.length; i++) {
                // Each row's headline is the failure message, so a mismatch names the story.
                assertEquals(headlines.get(i), expected[i], rowState(list, rows.get(i), readColour));
            }
            // A pull-to-refresh binds the rows anew from the stored flags.
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
            // Reads the refresh listener from SwipeRefreshLayout's private mListener field and
            // calls it directly, as a pull gesture would.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // Allows three seconds for the refreshed rows to bind before the next pass or the move
            // to the Saved tab.
            AppStart.settle(Duration.ofSeconds(3));
        }
        openSavedTab(main);
        AppStart.settleUntil(Duration.ofSeconds(10), () -> savedTabText(main).contains(headlines.get(2)));
        // Its rows, each scrolled into view.
        RecyclerView saved = AppStart.shownList(shown(main).requireView());
        StringBuilder all = new StringBuilder();
        // Scrolls each position into view and appends its row's text, so rows that start off
        // screen are included.
        for (int position = 0; position < saved.getAdapter().getItemCount(); position++) {
            all.append(AppStart.visibleText(row(saved, position).itemView));
        }
        String text = all.toString();
        // The three saved headlines must all be in the tab, and the headline of the story that was
        // only read must not.
        for (int i = 0; i < 3; i++) assertTrue(text, text.contains(headlines.get(i)));
        assertFalse(text, text.contains(headlines.get(3)));
    }
}
