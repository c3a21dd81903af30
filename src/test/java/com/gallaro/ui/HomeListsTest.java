/*
 * Drives the app under Robolectric against a local replacement server and checks its story lists
 * against what that server returns for the same feeds. Class setup copies the server's data to a
 * temporary directory, appends twenty extra news stories and starts the server. Each UI test
 * launches the main activity, finds the list of the shown section pager and reads its rows by
 * scrolling, while helpers fetch the feeds over HTTP to build the expected headlines in order. Two
 * tests stop the server and cut the network; the static stoppedPort and savedCapabilities record
 * that, and the @After hook undoes it. The last two tests call the story repository directly.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import app.article.Story;
import app.links.NetworkUtil;
import app.notifications.StoryRepository;
import com.gallaro.GallaRoApp;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.ReplacementServer;

/**
 * From the app's start: the home tab lists the home section's featured stories in order and loads
 * the next page at the end of the list, another section's tab lists that section's stories, the list shows the
 * offline state and refreshes once the server is back, and a tapped story starts StoryActivity with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    /**
     * Reassigned when serverAndNetworkBack restarts the server, so helpers read this field on each
     * call instead of keeping an earlier instance.
     */
    static ReplacementServer server;

    /** The server's own data set plus 20 older "news" stories, so the Local News section holds a second page. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The extra stories go into a copy, so the data files under stubs/server/data stay as they
        // are; that path is relative to the directory the tests run from.
        Path data = Files.createTempDirectory("home-lists-data");
        // listFiles returns null when that directory is missing, and the loop then throws before
        // any server starts.
        for (File f : Paths.get("stubs/server/data").toFile().listFiles()) Files.copy(f.toPath(), data.resolve(f.getName()));
        JsonArray stories = JsonParser.parseString(Files.readString(data.resolve("stories.json"))).getAsJsonArray();
        // Twenty more stories fill a whole extra page at the page size of 20 that the paging tests
        // use.
        for (int i = 1; i <= 20; i++) {
            JsonObject s = new JsonObject();
            // %03d pads the index to three digits: i = 1 gives GLR9001 and i = 20 gives GLR9020,
            // with legacyId 49001 to 49020.
            s.addProperty("id", String.format("GLR9%03d", i));
            s.addProperty("legacyId", 49000 + i);
            s.addProperty("slug", "older-city-story-" + i);
            s.addProperty("section", "news");
            // The day of the month is 30 - i, so a higher number is an older story, from day 29
            // for i = 1 down to day 10 for i = 20.
            s.addProperty("date", String.format("2026-11-%02dT10:00:00", 30 - i));
            s.addProperty("headline", "Older city story number " + i);
            s.addProperty("description", "An older story from the city desk.");
            JsonArray body = new JsonArray();
            body.add("Paragraph of older city story " + i + ".");
            s.add("body", body);
            JsonArray authors = new JsonArray();
            authors.add("maria-lopez");
            s.add("authors", authors);
            s.add("tags", new JsonArray());
            stories.add(s);
        }
        // The rewritten file and the server.data property are both in place before start is
        // called.
        Files.writeString(data.resolve("stories.json"), stories.toString());
        System.setProperty("server.data", data.toString());
        // start(0) is given no fixed port; the base URL it reports, port included, is published as
        // gallaro.server for the whole class.
        server = ReplacementServer.start(0);
        System.setProperty("gallaro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Stops whichever instance the field holds, including one that serverAndNetworkBack
        // restarted.
        server.stop();
        System.clearProperty("gallaro.server");
        System.clearProperty("server.data");
    }

    /**
     * Reads the whole response and parses it as JSON; the path is relative to the current server,
     * so this only works while the server is up.
     */
    private static JsonElement get(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A test that stopped the server or the network leaves both up again for the next one. */
    @After
    public void serverAndNetworkBack() throws Exception {
        // A nonzero stoppedPort means a test stopped the server; restarting on the same port keeps
        // the URL already published in gallaro.server valid.
        if (stoppedPort != 0) {
            server = ReplacementServer.start(stoppedPort);
            stoppedPort = 0;
        }
        // savedCapabilities is set only between setOnline(false) and setOnline(true), so a
        // non-null value means the device was left offline.
        if (savedCapabilities != null) setOnline(true);
    }

    /**
     * Zero while the server runs; offlineSectionTab sets it to the port of the server it stops.
     */
    static int stoppedPort;

    /** Headlines (headlines.basic) of an Arc feed page, asked of the server as the app does. */
    private static List<String> serverHeadlines(String feed, int from, int size) throws Exception {
        List<String> out = new ArrayList<>();
        // from and size page the feed as the app does: from=0,size=20 is the first page and
        // from=20,size=20 the second.
        for (JsonElement e : get("/arc/outboundfeeds/" + feed + "/?from=" + from + "&size=" + size).getAsJsonArray()) {
            out.add(e.getAsJsonObject().getAsJsonObject("headlines").get("basic").getAsString());
        }
        return out;
    }

    /** The home row of the remote config's sections_arc (its first row). */
    private static JsonObject homeRow() throws Exception {
        // sections_arc holds a JSON string, not an array, so the rows are parsed a second time
        // from that string.
        String arc = get("/remote-config.json").getAsJsonObject().get("sections_arc").getAsString();
        return JsonParser.parseString(arc).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The feed that a featured slug names ("latest" is the latest feed, any other a section). */
    private static String feed(String slug) {
        // For example "news" becomes "section/news", while "latest" stays "latest".
        return slug.equals("latest") ? "latest" : "section/" + slug;
    }

    /** A featured list: its curated collections first, then the stories of its slug not among them. */
    private static List<String> featuredList(JsonArray collections, String slug, int from, int size) throws Exception {
        List<String> out = new ArrayList<>();
        // Every collection is asked with the same from and size as the slug's feed, in the order
        // the array lists them.
        for (JsonElement c : collections) out.addAll(serverHeadlines("collection/" + c.getAsString(), from, size));
        // A headline already taken from a collection is skipped, so a story both curated and in
        // the feed appears once, at its curated position.
        for (String h : serverHeadlines(feed(slug), from, size)) if (!out.contains(h)) out.add(h);
        return out;
    }

    private static List<String> homeFeatured(int from, int size) throws Exception {
        // The home row's extra object names both the featured slug and its curated collections.
        JsonObject extra = homeRow().getAsJsonObject("extra");
        return featuredList(extra.getAsJsonArray("featuredCollections"), extra.get("featured").getAsString(), from, size);
    }

    private static Activity launchHome() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        // Fails with the screen's visible text unless the current page's list shows at least one
        // row within 20 seconds.
        assertTrue("no home list: " + AppStart.visibleText(main.getWindow().getDecorView()),
                AppStart.settleUntil(Duration.ofSeconds(20), () -> {
                    RecyclerView list = onScreenList(main.getWindow().getDecorView());
                    return list != null && list.getChildCount() > 0;
                }));
        return main;
    }

    /**
     * Visible lines of the list's rows, read from the top by scrolling it through as a user does (each line once, in
     * order). Each row is read when it is laid out, so rows of any height are read in full.
     */
    private static List<String> readList(RecyclerView list) throws Exception {
        List<String> lines = new ArrayList<>();
        // Reading always starts from the top, and the settle lets the scroll lay the rows out.
        list.scrollToPosition(0);
        AppStart.settle(Duration.ofMillis(200));
        // steps caps the loop at 400 passes, so a row that is never laid out ends the read; the
        // result then holds only the lines read so far.
        for (int row = 0, steps = 0; row < list.getAdapter().getItemCount() && steps < 400; steps++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            // The row is not laid out yet: scroll down half the list's height, let it settle and
            // try the same row again.
            if (holder == null) {
                list.scrollBy(0, list.getHeight() / 2);
                AppStart.settle(Duration.ofMillis(100));
                continue;
            }
            // A line already read from an earlier row is skipped, so each line keeps the position
            // of its first appearance.
            for (String line : AppStart.visibleText(holder.itemView).split("\n")) if (!line.isEmpty() && !lines.contains(line)) lines.add(line);
            row++;
        }
        return lines;
    }

    private static void assertInOrder(List<String> expected, List<String> seen) {
        // Starting at -1 lets the first expected headline sit at index 0.
        int last = -1;
        for (String headline : expected) {
            int at = seen.indexOf(headline);
            assertTrue("not shown: " + headline + " in " + seen, at >= 0);
            // Positions must rise strictly, while other lines may lie between: expected [A, B]
            // passes for seen [X, A, Y, B] and fails for [B, A].
            assertTrue("out of order: " + headline + " in " + seen, at > last);
            last = at;
        }
    }

    /**
     * The story list on screen: the list of the shown section pager's current page. (The pager's neighbour pages are
     * laid out and shown too, and its smooth scroll to the chosen page only ends in a drawn frame.)
     */
    private static RecyclerView onScreenList(View root) {
        ViewPager pager = shownPager(root);
        // Null when no pager is shown or it has no pages yet, which callers treat as not ready.
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) return null;
        // Only the current position is taken, since the neighbouring pages are laid out and shown
        // too.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
    }

    private static ViewPager shownPager(View view) {
        // Hidden subtrees are skipped, so a pager on a tab not on screen is never returned; the
        // search is depth-first and returns the first match.
        if (!view.isShown()) return null;
        if (view instanceof ViewPager && view.getId() == R.id.pager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = shownPager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the Sections tab and taps the section named name. */
    private static void openSection(Activity main, String name) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.sections);
        // The section row may take a moment to appear once the Sections tab is selected.
        AppStart.settleUntil(Duration.ofSeconds(10), () -> AppStart.findText(main.getWindow().getDecorView(), name) != null);
        View row = AppStart.findText(main.getWindow().getDecorView(), name);
        assertNotNull(AppStart.visibleText(main.getWindow().getDecorView()), row);
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        // A final copy of the clickable row, so the lambda below can use it.
        View tapped = row;
        // The result is ignored: after five seconds the row is clicked whether or not a listener
        // has been set.
        AppStart.settleUntil(Duration.ofSeconds(5), tapped::hasOnClickListeners);
        tapped.performClick();
        // Done once the navigation controller is on sectionsFragment and a section list is on
        // screen.
        AppStart.settleUntil(Duration.ofSeconds(10), () -> androidx.navigation.Navigation.findNavController(main, R.id.mainNavigationFragment)
                .getCurrentDestination().getId() == R.id.sectionsFragment && onScreenList(main.getWindow().getDecorView()) != null);
    }

    /** Turns the device's network off (no transport on the active network) or back on. */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        // The current capabilities are kept before being replaced, so turning back on restores
        // exactly them.
        if (!online) savedCapabilities = cm.getNetworkCapabilities(network);
        // A new capabilities object with no transport is what makes the active network count as
        // offline.
        shadowOf(cm).setNetworkCapabilities(network, online ? savedCapabilities : ShadowNetworkCapabilities.newInstance());
        if (online) savedCapabilities = null;
        // Checks that the app's own network helper agrees with the state just set.
        assertEquals(online, NetworkUtil.isOnline(RuntimeEnvironment.getApplication()));
    }

    static NetworkCapabilities savedCapabilities;

    /** From a started app, with the server stopped and the device offline, opens a section not loaded before. */
    private static Activity offlineSectionTab() throws Exception {
        // Launching first lets the home list load while the server and network are up.
        Activity main = launchHome();
        // The port is saved before stopping, for the @After hook to restart on it.
        stoppedPort = server.port();
        server.stop();
        setOnline(false);
        // Sports has not been opened in this run, so its list has nothing loaded to fall back on.
        openSection(main, "Sports");
        return main;
    }

    @Test
    public void homeTabListsTheHomeSectionsStoriesInOrder() throws Exception {
        // Expected headlines come from the server before the app starts, the first 20 of the home
        // featured list.
        List<String> expected = homeFeatured(0, 20);
        Activity main = launchHome();
        RecyclerView list = onScreenList(main.getWindow().getDecorView());
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(list).contains(expected.get(0)));
        // The featured card shows its headline in its title view.
        assertEquals(R.id.textTitle, AppStart.findText(list, expected.get(0)).getId());
        assertInOrder(expected, readList(list));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        JsonArray collections = new JsonArray();
        collections.add("news-featured");
        List<String> firstPage = featuredList(collections, "news", 0, 20);
        List<String> nextPage = featuredList(collections, "news", 20, 20);
        // Leaves only headlines the first page does not already show.
        nextPage.removeAll(firstPage);
        // Holds only because setup added twenty older news stories.
        assertTrue("the server holds no second page", !nextPage.isEmpty());
        Activity main = launchHome();
        openSection(main, "Local News");
        RecyclerView list = onScreenList(main.getWindow().getDecorView());
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(list).contains(firstPage.get(0)));
        List<String> seen = new ArrayList<>();
        // Each attempt re-reads the list from the top to its end, and scrolling to the end is what
        // the test relies on to load the next page; it stops once that page's last headline is
        // read.
        AppStart.settleUntil(Duration.ofSeconds(30), () -> {
            try {
                seen.clear();
                seen.addAll(readList(list));
            } catch (Exception e) {
                // readList throws checked exceptions, which the supplier cannot, so they are
                // wrapped.
                throw new RuntimeException(e);
            }
            return seen.contains(nextPage.get(nextPage.size() - 1));
        });
        assertInOrder(firstPage, seen);
        // The next page is checked only in the lines after the first page's last headline.
        assertInOrder(nextPage, seen.subList(seen.indexOf(firstPage.get(firstPage.size() - 1)) + 1, seen.size()));
    }

    @Test
    public void anotherSectionsTabListsThatSectionsStories() throws Exception {
        JsonArray collections = new JsonArray();
        collections.add("business-featured");
        List<String> expected = featuredList(collections, "business", 0, 20);
        Activity main = launchHome();
        openSection(main, "Business");
        RecyclerView list = onScreenList(main.getWindow().getDecorView());
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(list).contains(expected.get(0)));
        assertInOrder(expected, readList(list));
    }

    @Test
    public void offlineStateShowsWithTheServerStoppedAndTheDeviceOffline() throws Exception {
        Activity main = offlineSectionTab();
        // The expected text comes from the app's string resource, not a copy in the test.
        String offline = main.getString(R.string.empty_stories_title_offline);
        assertTrue(AppStart.visibleText(main.getWindow().getDecorView()), AppStart.settleUntil(Duration.ofSeconds(15),
                () -> AppStart.visibleText(main.getWindow().getDecorView()).contains(offline)));
    }

    @Test
    public void pullToRefreshLoadsTheStoriesOnceTheServerIsBack() throws Exception {
        JsonArray collections = new JsonArray();
        collections.add("sports-featured");
        List<String> expected = featuredList(collections, "sports", 0, 20);
        Activity main = offlineSectionTab();
        // Called directly to bring server and network back; it resets both markers, so the @After
        // hook then has nothing to undo.
        serverAndNetworkBack();
        RecyclerView list = onScreenList(main.getWindow().getDecorView());
        AppStart.settle(Duration.ofSeconds(1));
        // A second after the server returns, the list must still not show the stories: nothing
        // reloads until a refresh.
        assertTrue(AppStart.visibleText(list), !AppStart.visibleText(list).contains(expected.get(0)));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // The listener is read by reflection from SwipeRefreshLayout's private mListener, to call
        // onRefresh as a pull gesture does; a library renaming that field breaks this test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(list).contains(expected.get(0)));
        assertInOrder(expected, readList(list));
    }

    @Test
    public void tappingAStoryStartsTheReaderWithThatStoryId() throws Exception {
        JsonObject extra = homeRow().getAsJsonObject("extra");
        // size=1 asks for only the first story of the first featured collection.
        JsonObject first = get("/arc/outboundfeeds/collection/" + extra.getAsJsonArray("featuredCollections").get(0).getAsString()
                + "/?from=0&size=1").getAsJsonArray().get(0).getAsJsonObject();
        String headline = first.getAsJsonObject("headlines").get("basic").getAsString();
        Activity main = launchHome();
        RecyclerView list = onScreenList(main.getWindow().getDecorView());
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(list).contains(headline));
        View row = null;
        // Only rows that are laid out are searched; the settle above waited until the headline was
        // visible.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (AppStart.visibleText(list.getChildAt(i)).contains(headline)) row = list.getChildAt(i);
        }
        assertNotNull("no row for " + headline + " in " + AppStart.visibleText(list), row);
        // Cleared so the next started activity can only be the one the tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        AppStart.settle(Duration.ofMillis(300));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        // The server's _id is the storyId extra the reader is started with.
        assertEquals(first.get("_id").getAsString(), started.getExtras().getString("storyId"));
    }

    /** Story ids of an Arc feed page, asked of the server. */
    private static List<String> serverIds(String feed, int from, int size) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : get("/arc/outboundfeeds/" + feed + "/?from=" + from + "&size=" + size).getAsJsonArray()) {
            out.add(e.getAsJsonObject().get("_id").getAsString());
        }
        return out;
    }

    private static List<String> fetchedIds(StoryRepository.SectionInfo info, int page) {
        // The repository is reached through the app component, without any screen.
        StoryRepository repository = GallaRoApp.Companion.getAppComponent().getStoryCoordinator().getStoryRepository();
        List<String> out = new ArrayList<>();
        // blockingFirst waits for the first emission; the page argument is 1-based, so page 2
        // covers from=20 and size=20.
        for (Story story : repository.fetchSectionStories(List.of(info), page, 20, null).blockingFirst().getData().getStories()) {
            out.add(story.getStoryId());
        }
        return out;
    }

    /** The repository reads "latest" from the latest feed, a collection slug from its collection, else the section. */
    @Test
    public void repositoryChoosesTheFeedBySlug() throws Exception {
        // Page 2 of "latest" must equal the latest feed read from 20.
        assertEquals(serverIds("latest", 20, 20), fetchedIds(new StoryRepository.SectionInfo("latest", "", "latest", false, false), 2));
        // The true last flag with slug home-featured makes the repository read that collection
        // instead of a section.
        assertEquals(serverIds("collection/home-featured", 0, 20),
                fetchedIds(new StoryRepository.SectionInfo("featured", "", "home-featured", false, true), 1));
        assertEquals(serverIds("section/politics", 0, 20), fetchedIds(new StoryRepository.SectionInfo("politics", "", "politics", false, false), 1));
    }

    /** Cached stories count for 10 minutes online; offline, for a further 128 hours; a refresh takes none. */
    @Test
    public void cachedStoriesExpireAfterTenMinutesOnline() throws Exception {
        StoryRepository repository = GallaRoApp.Companion.getAppComponent().getStoryCoordinator().getStoryRepository();
        long now = System.currentTimeMillis();
        // A normal online read takes the cache as expired for anything older than 10 minutes,
        // within 2000 ms of now.
        assertEquals(now - Duration.ofMinutes(10).toMillis(), repository.getCacheExpiryDate(false).getTime(), 2000);
        // A refresh sets the expiry to now, so no cached story counts.
        assertEquals(now, repository.getCacheExpiryDate(true).getTime(), 2000);
        setOnline(false);
        // Offline, the window grows by 128 hours on top of the 10 minutes.
        assertEquals(now - Duration.ofMinutes(10).plusHours(128).toMillis(), repository.getCacheExpiryDate(false).getTime(), 2000);
    }
}
