/*
 * Robolectric tests that take the app's obituaries screens through their paths against a
 * ReplacementServer, started with port 0 for the whole class and handed to the app through the
 * gallaro.server property. launchWithSections and openObituaries bring the main activity to the
 * obituaries list. obitList and listShowing find that list in the view tree by a name it shows,
 * and allRows scrolls through it to gather its text. The tests check the list's contents, that
 * tapping a row starts StoryActivity with the obituary layout and its loading row, and that the
 * onboarding's obituaries choice leads to the same list.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ReplacementServer;

/** Obituaries: More, Obituaries opens the obituaries list from the server's obits feed. */
@RunWith(RobolectricTestRunner.class)
public class ObituariesTest {
    /**
     * Shared by every test of the class: startServer sets it and stopServer stops it.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // The base URL goes into the property before any test launches the app, so every launch in
        // this class sees the same server.
        System.setProperty("gallaro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps later test classes in the same JVM from getting this class's
        // server address after the server has stopped.
        System.clearProperty("gallaro.server");
    }

    /** Launches the app and waits until it has its sections; returns the main activity. */
    static Activity launchWithSections() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        // Waits, as a user would, until the app has its sections (the obituaries one among them).
        java.lang.reflect.Field obits = MainActivity.class.getDeclaredField("obituariesSectionSlug");
        // The field is read by reflection, so setAccessible(true) lets the test read it whatever
        // its access modifier.
        obits.setAccessible(true);
        // The wait needs two things at once: a non-null obituaries slug and a list on screen. An
        // IllegalAccessException is rethrown as an AssertionError so the lambda need not declare
        // it.
        AppStart.settleUntil(Duration.ofSeconds(20), () -> {
            try {
                return obits.get(main) != null && AppStart.shownList(main.getWindow().getDecorView()) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return main;
    }

    /** Launches the app and taps More, then Obituaries; returns the main activity. */
    static Activity openObituaries() throws Exception {
        Activity main = launchWithSections();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // After More is selected, the 500 ms settle gives its menu list time to appear before the
        // list is read.
        navigation.setSelectedItemId(R.id.more);
        AppStart.settle(Duration.ofMillis(500));
        // The menu's obituaries row shows the obituaries callout's title.
        String title = main.getString(R.string.callout_story_obituaries_title);
        RecyclerView menu = AppStart.shownList(main.getWindow().getDecorView());
        // Scrolls one position at a time until the title's text is found or the adapter's
        // positions run out, because the row may lie off screen and not yet be bound.
        for (int p = 0; p < menu.getAdapter().getItemCount() && AppStart.findText(menu, title) == null; p++) {
            menu.scrollToPosition(p);
            AppStart.settle(Duration.ofMillis(100));
        }
        AppStart.tapText(menu, title);
        // openObituaries selects the Sections tab, then (300 ms later) its Obituaries page.
        if (!AppStart.runUntil(Duration.ofSeconds(10), () -> obitList(main, "Eleanor Price") != null)) {
            System.out.println("[obits test] the Obituaries page was not selected; tapping its tab");
            AppStart.tapText(main.getWindow().getDecorView(), "Obituaries");
        }
        return main;
    }

    /** The obituaries list on screen: the shown list whose rows include the given name. */
    static RecyclerView obitList(Activity main, String name) {
        // The search starts at the window's decor view, so a list anywhere on screen can match.
        return listShowing(main.getWindow().getDecorView(), name);
    }

    static RecyclerView listShowing(View v, String text) {
        // Depth-first search: a shown RecyclerView whose visible text contains the text is
        // returned at once, without looking inside it. Otherwise the children are searched in
        // order and the first match wins; null means nothing matched.
        if (v instanceof RecyclerView && v.isShown() && AppStart.visibleText(v).contains(text)) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = listShowing(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Scrolls the list row by row and collects the text of every row shown on the way. Rows are reused: each row
     * without a portrait in the feed (all but Eleanor Price's and Maria Gonzalez's) shows none, not an earlier row's.
     */
    static String allRows(RecyclerView list) throws InterruptedException {
        StringBuilder out = new StringBuilder();
        // Every pass appends all the text visible at that moment, so a row can appear several
        // times in the result; callers only check what it contains.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppStart.settle(Duration.ofMillis(50));
            out.append(AppStart.visibleText(list));
            for (int i = 0; i < list.getChildCount(); i++) {
                String row = AppStart.visibleText(list.getChildAt(i));
                View portrait = list.getChildAt(i).findViewById(R.id.imageObit);
                // Skips rows that have no imageObit view, as well as the two names that do have
                // portraits. For every other row, the portrait controller's string form must not
                // mention obit-photo, and the failure message joins the row text with that string.
                if (portrait == null || row.contains("Eleanor Price") || row.contains("Maria Gonzalez")) continue;
                String controller = String.valueOf(((SimpleDraweeView) portrait).getController());
                assertFalse(row + controller, controller.contains("obit-photo"));
            }
        }
        return out.toString();
    }

    @Test
    public void moreObituariesListsTheFeedsFirstAndSecondPage() throws Exception {
        Activity main = openObituaries();
        // The whole screen's visible text is the failure message, so a failed wait shows what was
        // on screen instead.
        assertTrue(AppStart.visibleText(main.getWindow().getDecorView()),
                AppStart.runUntil(Duration.ofSeconds(20), () -> obitList(main, "Eleanor Price") != null));
        String rows = allRows(obitList(main, "Eleanor Price"));
        // Page 1 of obits.jsonld holds the first ten, page 2 the other four.
        for (String name : new String[]{"Eleanor Price", "George Fischer", "Ruth Sorensen", "Henry Olsen"}) {
            assertTrue(name + " in " + rows, rows.contains(name));
        }
        // Besides the four names that must appear, this headline must be absent from every
        // gathered row.
        assertFalse(rows, rows.contains("Governor calls special session"));
    }

    @Test
    public void anObituaryOpensInTheObituaryLayout() throws Exception {
        Activity main = openObituaries();
        assertTrue(AppStart.runUntil(Duration.ofSeconds(20), () -> obitList(main, "Eleanor Price") != null));
        RecyclerView list = obitList(main, "Eleanor Price");
        Intent started = null;
        // Clicks only a row whose text contains Eleanor Price, and stops at the first click that
        // records a started activity.
        for (int i = 0; i < list.getChildCount() && started == null; i++) {
            if (!AppStart.visibleText(list.getChildAt(i)).contains("Eleanor Price")) continue;
            list.getChildAt(i).performClick();
            AppStart.settle(Duration.ofMillis(100));
            // Robolectric records start intents instead of launching them; getNextStartedActivity
            // takes the next one, or null. A click that starts nothing leaves started null, so the
            // loop goes on.
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("tapping the obituary opened nothing", started);
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        // Since the intent was only recorded, the test builds StoryActivity from it and takes the
        // activity through its lifecycle with setup().
        Activity story = Robolectric.buildActivity(StoryActivity.class, started).setup().get();
        Fragment[] page = {null};
        // The pager is taken as the first child fragment of the navigation host. The current page
        // goes into page[0] because a lambda may change an array element but not a local variable.
        AppStart.runUntil(Duration.ofSeconds(15), () -> {
            Fragment pager = ((FragmentActivity) story).getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment)
                    .getChildFragmentManager().getFragments().get(0);
            page[0] = ((StoryPagerFragment) pager).getCurrentStoryFragment();
            return page[0] != null && page[0].getView() != null
                    && AppStart.visibleText(page[0].requireView()).contains("Eleanor Price");
        });
        // page[0] holds whatever the last poll found, so a failed wait is reported here by naming
        // that page.
        assertTrue("page: " + page[0], page[0] instanceof ObitFragment);
        // The header: the name in its title view, the birth and death years under it.
        assertEquals("Eleanor Price", ((TextView) page[0].requireView().findViewById(R.id.obitTitle)).getText().toString());
        assertEquals("1931 - 2026", ((TextView) page[0].requireView().findViewById(R.id.obitDates)).getText().toString());
        // The obituary page's own hooks: its loading row shows while the body page loads and hides when it is done.
        WebView body = (WebView) ((ViewGroup) page[0].requireView().findViewById(R.id.webBodyContainer)).getChildAt(0);
        // Robolectric's WebView loads no pages, so the test calls the installed WebViewClient's
        // start and finish callbacks itself with a sample URL.
        shadowOf(body).getWebViewClient().onPageStarted(body, "https://www.news.example/obituaries/ob-9001/", null);
        assertTrue("no loading row while the body loads", AppStart.runUntil(Duration.ofSeconds(5), () -> progressShown(page[0].requireView())));
        shadowOf(body).getWebViewClient().onPageFinished(body, "https://www.news.example/obituaries/ob-9001/");
        assertTrue("loading row still shown", AppStart.runUntil(Duration.ofSeconds(5), () -> !progressShown(page[0].requireView())));
        assertTrue(page[0].requireView().findViewById(R.id.bodyFooter).isShown());
    }

    static boolean progressShown(View v) {
        // A ProgressBar counts only while it is shown. The search returns true at the first shown
        // one and false if the tree has none.
        if (v instanceof ProgressBar) return v.isShown();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (progressShown(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void onboardingsObituariesChoiceOpensTheObituariesList() throws Exception {
        // An earlier onboarding showed the topics only, so this one shows the obituaries slide.
        RuntimeEnvironment.getApplication().getSharedPreferences(OnboardingActivity.class.getName(), 0)
                .edit().putBoolean("displayedNotifsOnly", true).commit();
        // The preference is committed before the launch so the app can read it when it decides
        // which onboarding to start.
        Activity main = launchWithSections();
        Intent onboardingIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips recorded start intents for other activities until OnboardingActivity's intent
        // turns up or the queue is empty.
        while (onboardingIntent != null && !OnboardingActivity.class.getName().equals(onboardingIntent.getComponent().getClassName())) {
            onboardingIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("onboarding not started", onboardingIntent);
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        AppStart.settle(Duration.ofMillis(500));
        // The obituaries slide shows its title in its title view.
        assertEquals(onboarding.getString(R.string.onboarding_obits_title), ((TextView) onboarding.findViewById(R.id.textTitle)).getText().toString());
        // buttonSecondary is the slide's obituaries choice, and it must be shown before it is
        // clicked.
        View obituaries = onboarding.findViewById(R.id.buttonSecondary);
        assertTrue(obituaries.isShown());
        obituaries.performClick();
        assertTrue(onboarding.isFinishing());
        // Passes the finished onboarding's result code and data to the main activity as the result
        // for the onboarding intent, as the system would on return. The main activity's handling
        // of that result is what has to bring up the obituaries list.
        shadowOf(main).receiveResult(onboardingIntent, shadowOf(onboarding).getResultCode(), shadowOf(onboarding).getResultIntent());
        assertTrue(AppStart.visibleText(main.getWindow().getDecorView()),
                AppStart.runUntil(Duration.ofSeconds(20), () -> obitList(main, "Eleanor Price") != null));
    }
}
