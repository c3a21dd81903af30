/*
 * Drives the app's main screen through Robolectric in a tall portrait window against a local
 * replacement server, covering the section list, the More menu, the Settings choices and the
 * hidden debug rows. One server is started for the whole class, and its base URL reaches the app
 * through the "gallaro.server" system property. Each test begins with openTab, then acts through
 * text-based helpers (tap, tapRow, scrollTo, findPrefix) that search the visible view tree.
 * Results are checked in started intents, stored AppPrefs values, toasts, dialogs, or row counts
 * read from the app's SQLite database by count.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import server.ReplacementServer;

/** From the app's start: section list, More menu, Settings, Select Items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MoreAndSettingsTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // The property is set once here, before any test launches an activity, so every launch in
        // this class sees the same server URL.
        System.setProperty("gallaro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // System properties are global to the JVM, so clearing this one keeps a stale URL from
        // leaking into later test classes.
        System.clearProperty("gallaro.server");
    }

    /**
     * Launches MainActivity, waiting up to 10 seconds, and lets startup work settle for 500 ms. It
     * then switches the bottom navigation to the given item and settles another 800 ms so the new
     * fragment is laid out.
     */
    static Activity openTab(int item) throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        AppStart.settle(Duration.ofMillis(500));
        // Intents started during launch are discarded here, so a later nextStarted or
        // getNextStartedActivity returns only what the test's own taps started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(item);
        AppStart.settle(Duration.ofMillis(800));
        return main;
    }

    /** Clicks the shown view whose text is label (or its nearest clickable ancestor). */
    static void tap(Activity activity, String label) throws Exception {
        View view = AppStart.findText(activity.getWindow().getDecorView(), label);
        // The failure message lists all visible text, which shows what was actually on screen.
        if (view == null) throw new AssertionError("no \"" + label + "\" in: " + AppStart.visibleText(activity.getWindow().getDecorView()));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppStart.settle(Duration.ofMillis(800));
    }

    static String shown(Activity activity) {
        return AppStart.visibleText(activity.getWindow().getDecorView());
    }

    @Test
    public void sectionListOpensTheSectionTabsAtTheChosenSection() throws Exception {
        Activity main = openTab(R.id.sections);
        // The shown text doubles as the failure message.
        assertTrue(shown(main), shown(main).contains("Politics"));
        tap(main, "Politics");
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(main, R.id.mainNavigationFragment);
        assertEquals(R.id.sectionsFragment, nav.getCurrentDestination().getId());
        // The destination argument carries the section's id, not its visible label.
        assertEquals("politics", nav.getCurrentBackStackEntry().getArguments().getString("defaultSectionId"));
    }

    @Test
    public void moreMenuOpensSettingsAndLinksAndOffersSignIn() throws Exception {
        Activity main = openTab(R.id.more);
        String text = shown(main);
        assertTrue(text, text.contains("Search") && text.contains("Sign In") && text.contains("Create Account"));
        tap(main, "Settings");
        assertTrue(shown(main), shown(main).contains("Privacy Policy"));
    }

    @Test
    public void settingsEmailFeedbackSendsDeviceInfo() throws Exception {
        Activity main = openTab(R.id.more);
        tap(main, "Settings");
        tap(main, "Email Feedback");
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(mail);
        // The feedback intent may come wrapped in a chooser. Unwrapping EXTRA_INTENT lets the
        // checks below pass either way.
        Intent inner = Intent.ACTION_CHOOSER.equals(mail.getAction()) ? mail.getParcelableExtra(Intent.EXTRA_INTENT) : mail;
        assertEquals(Intent.ACTION_SENDTO, inner.getAction());
        // The mail body must include Build.MODEL. All the extras are printed if it doesn't.
        assertTrue(String.valueOf(inner.getExtras()), String.valueOf(inner.getStringExtra(Intent.EXTRA_TEXT)).contains(android.os.Build.MODEL));
    }

    @Test
    public void choosingDarkThemeStoresItAndRecreatesDark() throws Exception {
        Activity main = openTab(R.id.more);
        tap(main, "Settings");
        // Settings rows show their current value in the label, so the row is matched by its full
        // text with the default value.
        tap(main, "Light/Dark Mode: Match device");
        tap(main, "Dark");
        assertTrue(app.viewmodel.AppPrefs.isDarkModeEnabled(main));
        // Choosing Dark both stores the preference and sets AppCompatDelegate's process-wide night
        // mode.
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void choosingAHomeListMakesItTheDefaultHomeQueue() throws Exception {
        Activity main = openTab(R.id.more);
        tap(main, "Settings");
        tap(main, "Default Home Screen: Featured");
        tap(main, "Latest");
        // The stored value is the key "latest", not the label "Latest".
        assertEquals("latest", app.viewmodel.AppPrefs.getDefaultHomeQueue(main));
    }
    /** Scrolls the list on screen until a row whose text starts with prefix shows, and clicks it. */
    static void tapRow(Activity activity, String prefix) throws Exception {
        // Unlike tap, this matches by prefix and scrolls the list first, so rows that start
        // off-screen can still be reached.
        View view = scrollTo(activity, prefix);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppStart.settle(Duration.ofMillis(800));
    }

    /** Scrolls the list on screen until a view whose text starts with prefix shows. */
    static View scrollTo(Activity activity, String prefix) throws Exception {
        View root = activity.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = AppStart.shownList(root);
        View view = findPrefix(root, prefix);
        // The search runs first on the current screen. After that it scrolls to positions 0, 1, 2,
        // … in turn, settling 100 ms after each so new rows get laid out, and stops at the first
        // match. For example, a row at adapter position 12 is found after at most 13 scrolls. With
        // no list on screen, only the first search runs.
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.settle(Duration.ofMillis(100));
            view = findPrefix(root, prefix);
        }
        if (view == null) throw new AssertionError("no \"" + prefix + "\" in: " + AppStart.visibleText(root));
        return view;
    }

    static View findPrefix(View view, String prefix) {
        // Views that aren't shown are skipped together with their whole subtree, so text in hidden
        // rows never matches. The search is depth-first and returns the first match in child
        // order.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findPrefix(group.getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent nextStarted() {
        // Takes the next queued started intent off the shadow application's queue, or null if none
        // is left, so each call returns a different intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens the app's "dn.db" read-only and returns the first column of the first row, which suits
     * COUNT queries.
     */
    static long count(String sql) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath("dn.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getLong(0);
        } catch (RuntimeException notYetCreated) {
            // Any RuntimeException, such as the database not existing yet, gives -1. Polls written
            // as "> 0" or "== 0" then keep waiting instead of failing.
            return -1;
        }
    }

    /** Quick taps (down and up) on the view, then the double-tap timeout passes. */
    static void quickTaps(View view, int taps) {
        long time = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < taps; i++) {
            // Taps are 100 ms apart, and each release comes 40 ms after its press, all at point
            // (10, 10) in the view. For 6 taps, the presses fall at +0, +100, …, +500 ms.
            long down = time + i * 100L;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 40, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0));
        }
        // The main looper is then advanced by taps × 100 + 500 ms (1100 ms for 6 taps), so the
        // timers these taps started can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(taps * 100L + 500));
    }

    @Test
    public void moreMenuLinksShowTheirNamesAndOpenTheBrowser() throws Exception {
        Activity main = openTab(R.id.more);
        tapRow(main, "Newsletter");
        Intent newsletter = nextStarted();
        assertNotNull(newsletter);
        assertEquals(Intent.ACTION_VIEW, newsletter.getAction());
        // Each tapRow starts one browser intent, and each nextStarted call consumes exactly one.
        assertEquals("https://pages.publisher.example/newsletters", newsletter.getDataString());
        tapRow(main, "Podcasts");
        assertEquals("https://www.publisher-media.example/podcasts", nextStarted().getDataString());
        tapRow(main, "Videos");
        assertEquals("https://www.youtube.com/@examplechannel", nextStarted().getDataString());
        String text = shown(main);
        // The More menu must not show a Callout entry.
        assertTrue(text, !text.contains("Callout"));
    }

    @Test
    public void settingsPrivacyPolicyOpensTheBrowser() throws Exception {
        Activity main = openTab(R.id.more);
        tap(main, "Settings");
        tapRow(main, "Privacy Policy");
        Intent privacy = nextStarted();
        assertNotNull(privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.newsapp.example/pages/privacy-notice/", privacy.getDataString());
    }

    @Test
    public void settingsTextSizeChoiceIsStoredAndShown() throws Exception {
        // A stored size that is not among the choices shows as Medium, the size stories fall back to.
        app.viewmodel.AppPrefs.setStoryBodyTextSizeMultiplier(RuntimeEnvironment.getApplication(), 1.2f);
        Activity main = openTab(R.id.more);
        tap(main, "Settings");
        // The row shows Medium even though the stored size is 1.2.
        tapRow(main, "Text Size: Medium");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        android.widget.ListView choices = ((android.app.AlertDialog) dialog).getListView();
        // performItemClick needs the child view, the position and the id. Index 2 is the third
        // choice, which the next lines expect to be Large.
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        AppStart.settleUntil(Duration.ofSeconds(5), () -> shown(main).contains("Text Size: Large"));
        assertTrue(shown(main), shown(main).contains("Text Size: Large"));
        // Large is stored as a font scale of 1.15.
        assertEquals(1.15f, app.viewmodel.AppPrefs.getFontScale(main), 0.001f);
    }

    @Test
    public void sixTapsOnTheVersionShowTheDebugRowsAndClearStoryCacheEmptiesTheCache() throws Exception {
        Activity main = openTab(R.id.more);
        // Waits until at least one story is cached, so clearing later has something to remove.
        // While the database is missing, count returns -1 and the wait continues.
        AppStart.settleUntil(Duration.ofSeconds(15), () -> count("SELECT COUNT(*) FROM cached_stories") > 0);
        tap(main, "Settings");
        // The debug rows stay hidden until the version is tapped.
        assertTrue(findPrefix(main.getWindow().getDecorView(), "Clear Story Cache") == null);
        // The version row is found by its value text.
        View version = scrollTo(main, "5.7.0 (290)");
        // The App Version row: its label at the start, the version as its value at the end.
        assertTrue(findPrefix(main.getWindow().getDecorView(), "App Version").getRight() <= version.getLeft());
        // Six quick taps on the version value unlock the debug rows.
        quickTaps(version, 6);
        AppStart.settle(Duration.ofMillis(300));
        assertNotNull(scrollTo(main, "Use Arc - Sandbox"));
        assertNotNull(scrollTo(main, "View Test Story"));
        tapRow(main, "Copy Push Token");
        tapRow(main, "Clear Story Cache");
        assertEquals("Story cache has been cleared", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The cache is polled because clearing finishes after the toast is shown.
        AppStart.settleUntil(Duration.ofSeconds(15), () -> count("SELECT COUNT(*) FROM cached_stories") == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM cached_stories"));
    }
}
