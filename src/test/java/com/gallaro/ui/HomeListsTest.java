package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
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
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ReplacementServer;

/**
 * Jobs J2, J6, J7 from the app's start: the home tab's story list (first section, in order),
 * pull-to-refresh after the server was unreachable, and a tap that opens the reader.
 * The server holds its own data set plus 20 older "news" stories, so the first section fills a whole page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    static ReplacementServer server;
    static Path data;

    @BeforeClass
    public static void startServer() throws Exception {
        data = Files.createTempDirectory("home-lists-data");
        Path src = Paths.get("stubs/server/data");
        for (File f : src.toFile().listFiles()) Files.copy(f.toPath(), data.resolve(f.getName()));
        JsonArray stories = JsonParser.parseString(Files.readString(data.resolve("stories.json"))).getAsJsonArray();
        for (int i = 1; i <= 20; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", String.format("GLR9%03d", i));
            s.addProperty("legacyId", 49000 + i);
            s.addProperty("slug", "older-city-story-" + i);
            s.addProperty("section", "news");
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
        Files.writeString(data.resolve("stories.json"), stories.toString());
        System.setProperty("server.data", data.toString());
        server = ReplacementServer.start(0);
        System.setProperty("gallaro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("gallaro.server");
        System.clearProperty("server.data");
    }

    /** Headlines (headlines.basic) of an Arc feed page, asked of the server as the app does. */
    private static List<String> serverHeadlines(String feed, int from, int size) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "/arc/outboundfeeds/" + feed + "/?from=" + from + "&size=" + size).openStream()) {
            List<String> out = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                out.add(e.getAsJsonObject().getAsJsonObject("headlines").get("basic").getAsString());
            }
            return out;
        }
    }

    private static Activity launchHome() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        AppStart.settle(Duration.ofSeconds(3));
        return main;
    }

    /** The story list the user sees (a shown RecyclerView with id recycler). */
    private static RecyclerView shownList(View root) {
        // Pages the pager keeps off screen are "shown" too; only a list with an on-screen area counts.
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) return null;
        if (root.getId() == R.id.recycler && root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = shownList(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Visible text of the list, read from top to bottom by scrolling it through (each line once, in order). */
    private static List<String> readList(RecyclerView list) throws Exception {
        List<String> lines = new ArrayList<>();
        list.scrollToPosition(0);
        AppStart.settle(Duration.ofMillis(200));
        for (int step = 0; step < 200; step++) {
            for (String line : AppStart.visibleText(list).split("\n")) if (!line.isEmpty() && !lines.contains(line)) lines.add(line);
            if (!list.canScrollVertically(1)) break;
            list.scrollBy(0, list.getHeight() / 2);
            AppStart.settle(Duration.ofMillis(100));
        }
        return lines;
    }

    private static void assertInOrder(List<String> expected, List<String> seen) {
        int last = -1;
        for (String headline : expected) {
            int at = seen.indexOf(headline);
            assertTrue("not shown: " + headline + " in " + seen, at >= 0);
            assertTrue("out of order: " + headline + " in " + seen, at > last);
            last = at;
        }
    }

    /** A section's featured list: its curated collection first, then the section's own stories not in it. */
    private static List<String> featuredList(String slug, int size) throws Exception {
        List<String> out = new ArrayList<>(serverHeadlines("collection/" + slug + "-featured", 0, size));
        for (String h : serverHeadlines("section/" + slug, 0, size)) if (!out.contains(h)) out.add(h);
        return out;
    }

    @Test
    public void homeTabListsTheFirstSectionsStoriesInOrder() throws Exception {
        Activity main = launchHome();
        List<String> seen = readList(shownList(main.getWindow().getDecorView()));
        assertInOrder(featuredList("news", 20), seen);
    }

    @Test
    public void pullToRefreshLoadsTheStoriesOnceTheServerIsBack() throws Exception {
        List<String> expected = featuredList("news", 20);
        int port = server.port();
        server.stop();
        Activity main;
        try {
            main = launchHome();
            assertTrue(!AppStart.visibleText(main.getWindow().getDecorView()).contains(expected.get(0)));
        } finally {
            server = ReplacementServer.start(port);
        }
        RecyclerView list = shownList(main.getWindow().getDecorView());
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        AppStart.settle(Duration.ofSeconds(3));
        assertInOrder(expected, readList(list));
    }

    @Test
    public void tappingAStoryOpensTheReaderForThatStory() throws Exception {
        Activity main = launchHome();
        RecyclerView list = shownList(main.getWindow().getDecorView());
        String headline = featuredList("news", 20).get(0);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (AppStart.visibleText(list.getChildAt(i)).contains(headline)) row = list.getChildAt(i);
        }
        assertTrue("no row for " + headline, row != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        AppStart.settle(Duration.ofMillis(500));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        String expectedId = null;
        try (InputStream in = new URL(server.baseUrl() + "/arc/outboundfeeds/collection/news-featured/?from=0&size=1").openStream()) {
            expectedId = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()
                    .get(0).getAsJsonObject().get("_id").getAsString();
        }
        assertEquals(expectedId, started.getExtras().getString("storyId"));
    }
}
