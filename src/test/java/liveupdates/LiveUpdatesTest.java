/*
 * Robolectric tests of live updates inside a story. Each test opens the home tab's Latest list
 * against the replacement server, finds and taps the live story's row, and builds the reader from
 * the intent that tap starts. Screen text is gathered from both classic views and Compose
 * semantics into one newline-separated string, so tests can compare exact runs such as headline,
 * avatar description, author and time. The app's database is read directly to check what it
 * cached, and the server can be fed a new update mid-test to drive the reader's polling.
 */
package liveupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import com.gallaro.AppStart;
import androidx.fragment.app.FragmentActivity;
import com.gallaro.android.R;
import com.gallaro.ui.MainActivity;
import com.gallaro.ui.SearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gallaro.ui.StoryActivity;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ReplacementServer;

/** Live updates inside a story, reached from the home list. */
@RunWith(RobolectricTestRunner.class)
public class LiveUpdatesTest {
    /**
     * Started once for the class; calling addLiveUpdate on it lets a test change the feed while
     * the reader runs.
     */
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

    /** The visible text of a view tree, Compose text included. */
    static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view ends the walk for its whole subtree, so text under a hidden parent never
        // appears.
        if (!view.isShown()) return;
        // Each non-empty TextView contributes its text followed by a newline.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        // A Compose root is walked through its unmerged semantics tree, so each text node shows
        // separately instead of merged into its parent.
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * For each node, its text entries come first, then its content descriptions, then its children
     * depth-first; expected strings such as headline, avatar, author and time rely on this order.
     */
    private static void collect(SemanticsNode node, StringBuilder out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.append(s.getText()).append('\n');
        }
        // An image shows as its description.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (String s : node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())) out.append("[image: ").append(s).append("]\n");
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Taps the first shown view whose text is exactly the given text (or its clickable parent). */

    static final String FEED_ID = "spending-hearing-2026";
    static final String LIVE_HEADLINE = "Live updates: Legislature holds its first spending hearing";

    /** Launches the app, opens the home tab's Latest list and taps the live story's row; returns the reader it opens. */
    static Activity openLiveStory() throws Exception {
        return openLiveStory(LIVE_HEADLINE);
    }

    static Activity openLiveStory(String headline) throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        // Waits until a list is shown, meaning the home screen has loaded, before switching to the
        // Latest tab.
        AppStart.settleUntil(Duration.ofSeconds(20), () -> AppStart.shownList(main.getWindow().getDecorView()) != null);
        AppStart.tapText(main.getWindow().getDecorView(), "Latest");
        Intent[] started = {null};
        AppStart.settleUntil(Duration.ofSeconds(20), () -> {
            // Searches every shown list that has an adapter.
            for (RecyclerView list : lists(main.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                for (int p = 0; p < list.getAdapter().getItemCount() && started[0] == null; p++) {
                    // Rows exist only while on screen, so each position is scrolled into view and
                    // laid out before its children are checked.
                    list.scrollToPosition(p);
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    for (int i = 0; i < list.getChildCount() && started[0] == null; i++) {
                        if (!AppStart.visibleText(list.getChildAt(i)).contains(headline)) continue;
                        list.getChildAt(i).performClick();
                        shadowOf(android.os.Looper.getMainLooper()).idle();
                        // Takes whatever activity the click started next, without filtering by
                        // class.
                        started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    }
                }
            }
            return started[0] != null;
        });
        assertNotNull("no live story row in the home lists", started[0]);
        return Robolectric.buildActivity(StoryActivity.class, started[0]).setup().get();
    }

    static java.util.List<RecyclerView> lists(View v, java.util.List<RecyclerView> out) {
        // Collects depth-first, so a nested list inside a shown list is added after its parent.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static String text(Activity a) {
        return shownText(a.getWindow().getDecorView());
    }

    /** The feed as the app stored it in its database (LiveUpdatesEntity.json), or null. */
    static String cachedFeed(String feedId) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("dn.db").getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        // The query is parameterized by feedId. The cursor closes through try-with-resources and
        // the database closes in finally, whether a row is found or the query throws.
        try (android.database.Cursor c = db.rawQuery("SELECT json FROM LiveUpdatesEntity WHERE feedId = ?", new String[]{feedId})) {
            // Only the first row counts, and no row gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    @Test
    public void liveStoryShowsTheUpdatesAndCachesThem() throws Exception {
        Activity story = openLiveStory();
        assertTrue(text(story), AppStart.runUntil(Duration.ofSeconds(20), () -> text(story).contains("Transportation plan questioned")));
        String text = text(story);
        // Newest first, each with its byline and text.
        int newest = text.indexOf("Transportation plan questioned"), middle = text.indexOf("Schools ask for more"),
                oldest = text.indexOf("Hearing opens");
        // On screen the newest update comes first, so its index is the smallest.
        assertTrue(text, newest < middle && middle < oldest);
        assertTrue(text, text.contains("The state school board asked for a 4 percent increase in per-pupil funding."));
        // The live feed's badge and its last update's time; each update shows when it was posted under its byline.
        assertTrue(text, text.contains("LIVE\nUpdated 2026-12-09 "));
        assertTrue(text, text.contains("Transportation plan questioned\n[image: Author avatar]\nMaria Lopez\n2026-12-09 11:40:00\n"));
        String cached = cachedFeed(FEED_ID);
        assertNotNull("no cached feed " + FEED_ID, cached);
        assertTrue(cached, cached.contains("Transportation plan questioned") && cached.contains("Hearing opens"));
    }

    @Test
    public void anUpdateWithAPhotoShowsItAboveItsCaptionAndEachUpdateItsAuthorsAvatar() throws Exception {
        Activity story = openLiveStory("Live updates: Holiday lights festival opens downtown");
        assertTrue(text(story), AppStart.runUntil(Duration.ofSeconds(20), () -> text(story).contains("Parade steps off")));
        String text = text(story);
        assertTrue(text, text.contains("Parade steps off\n[image: Author avatar]\nDaniel Reyes\n2026-12-16 19:02:00\n"
                + "[image: The first float turns onto Main Street.]\nThe first float turns onto Main Street.\n"));
        // An update without a photo shows no caption and no photo.
        assertTrue(text, text.contains("Road closures in place\n[image: Author avatar]\nDaniel Reyes\n2026-12-16 17:32:00\nPolice closed"));
    }

    @Test
    public void updateBylineOpensTheAuthorsPage() throws Exception {
        Activity story = openLiveStory();
        // The story's own byline names Daniel Reyes; Maria Lopez wrote one of its updates.
        assertTrue(AppStart.runUntil(Duration.ofSeconds(20), () -> text(story).contains("Maria Lopez")));
        // Reuses another test class's check of the author page, started from the live updates
        // Compose view.
        com.gallaro.ui.CommentsAndAuthorTest.checkAuthorPage(story.findViewById(R.id.live_updates_compose_view), "Maria Lopez",
                "Maria Lopez has covered city government for the paper since 2019.", "avatar-maria");
        // The author page's frames ran only as its checks moved the clock; later tests' run freely again, once
        // the frame still due has run.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        AppStart.runUntil(Duration.ofMillis(500), () -> false);
    }

    @Test
    public void pollWithANewUpdateShowsTheBannerWhichRevealsIt() throws Exception {
        Activity story = openLiveStory();
        assertTrue(AppStart.runUntil(Duration.ofSeconds(20), () -> text(story).contains("Transportation plan questioned")));
        // The reader scrolls down past the live updates; the banner shows there once a poll brings news.
        androidx.core.widget.NestedScrollView scroll = story.findViewById(R.id.contentScrollView);
        // Scrolls by the content's full height; scrollTo clamps to the furthest position, so this
        // reaches the bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // The condition never holds, so this only advances the clock, letting the scroll settle
        // before the banner's visibility is read.
        AppStart.runUntil(Duration.ofMillis(300), () -> false);
        android.widget.TextView banner = story.findViewById(R.id.liveUpdatesFloatingButton);
        assertFalse(banner.isShown());

        // A new update in the feed's JSON shape: id, time, author id, headline and a body array of
        // paragraphs.
        com.google.gson.JsonObject update = new com.google.gson.JsonObject();
        update.addProperty("id", "lu-299");
        update.addProperty("time", "2026-12-09 12:30:00");
        update.addProperty("author", "maria-lopez");
        update.addProperty("headline", "Committee breaks for lunch");
        com.google.gson.JsonArray body = new com.google.gson.JsonArray();
        body.add("The hearing resumes at 1:30 p.m. with the corrections department.");
        update.add("body", body);
        // Added after the reader has loaded, so only a later poll can bring it.
        server.addLiveUpdate(FEED_ID, update);

        // The view model polls every 10 s.
        assertTrue(AppStart.runUntil(Duration.ofSeconds(25), banner::isShown));
        // One new update gives the singular label, and the update itself stays hidden until the
        // banner is tapped.
        assertEquals("1 New Update", banner.getText().toString());
        assertFalse(text(story).contains("Committee breaks for lunch"));

        banner.performClick();
        assertTrue(AppStart.runUntil(Duration.ofSeconds(5), () -> text(story).contains("Committee breaks for lunch")));
        // Revealing the update hides the banner, and the cached copy now includes the update.
        assertFalse(banner.isShown());
        assertTrue(cachedFeed(FEED_ID).contains("Committee breaks for lunch"));
    }
}
