/*
 * Exercises the notification features against a local replacement server: the inbox tab, topic
 * subscriptions, first-run onboarding, and push notification clicks. The server is set up once per
 * class, with its base URL passed through the "gallaro.server" system property. Most tests start
 * through launchMain, which marks onboarding as done and clears queued intents first. The
 * onboarding test skips it so it can see the first-run flow. Push behaviour is driven through
 * OneSignal's simulated clicks and checked through its user tags, the started intents, and the
 * story repository.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.OneSignal;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import app.article.SavedStory;
import com.gallaro.GallaRoApp;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import server.ReplacementServer;

/** Notifications: inbox, topic subscriptions, first-run onboarding, push clicks. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    static ReplacementServer server;
    /**
     * The story link used by the inbox and push tests. Started story intents must carry it as the
     * "storyId" extra.
     */
    static final String BUDGET_URL = "https://www.newsroom.example/news/275960/city-council-approves-2027-budget/";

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

    private static ShadowApplication app() {
        // The shadow application holds the queue of activity intents started during a test.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Launches the app with onboarding already done, so only the main screen is open. */
    private static Activity launchMain() throws Exception {
        // Marking onboarding as shown before launch keeps MainActivity from starting
        // OnboardingActivity, as onboardingShowsOnFirstRunThenNotAgain confirms.
        OnboardingActivity.OnboardingPrefs.markOnboardingShown(RuntimeEnvironment.getApplication());
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        app().clearNextStartedActivities();
        return main;
    }

    /**
     * Depth-first pre-order search. It returns root itself if root matches and null when nothing
     * does. It is used to find the switch inside a row.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only rows currently attached to the RecyclerView are searched, so the row must be on screen.
     * Otherwise it throws with the list's text.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.visibleText(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + AppStart.visibleText(list));
    }

    @Test
    public void inboxListsNewestFirstAndOpeningOneMarksItRead() throws Exception {
        Activity main = launchMain();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.notificationListFragment);
        // Waits until a list is shown and holds the storm alert, which sits below the budget
        // alert.
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.shownList(main.getWindow().getDecorView()) != null
                && AppStart.visibleText(AppStart.shownList(main.getWindow().getDecorView())).contains("Winter storm watch"));
        RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
        assertNotNull("no notification list shown", list);
        String text = AppStart.visibleText(list);
        int budget = text.indexOf("City council approves 2027 budget");
        int storm = text.indexOf("Winter storm watch");
        // Only the topics followed (Breaking News by default) fill the inbox.
        assertTrue(text, budget >= 0 && storm > budget && !text.contains("Governor calls special session"));
        // The button under the list clears every alert (NotificationsViewModel.requestRefresh), and says so.
        assertEquals("Clear All", ((TextView) main.findViewById(R.id.button)).getText().toString());

        View row = rowWithText(list, "City council approves 2027 budget");
        TextView message = row.findViewById(R.id.textMessage);
        // The unread text colour is saved so it can be compared once the alert is marked read.
        int unreadColor = message.getCurrentTextColor();
        row.performClick();
        // A story URL of the site opens the reader (AppUtils.openUrl).
        Intent opened = app().getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(BUDGET_URL, opened.getStringExtra("storyId"));
        // The row's open button opens it too (not the share sheet).
        row.findViewById(R.id.buttonOpen).performClick();
        opened = app().getNextStartedActivity();
        assertEquals(BUDGET_URL, opened.getStringExtra("storyId"));
        // Advancing the looper and settling lets the read marking and the list refresh finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppStart.settle(Duration.ofSeconds(1));
        // The row is looked up again because the list may have rebound its views after the
        // refresh.
        message = rowWithText(list, "City council approves 2027 budget").findViewById(R.id.textMessage);
        assertNotEquals(unreadColor, message.getCurrentTextColor());
    }

    @Test
    public void subscribingToATopicStoresItAndSendsItsTags() throws Exception {
        Activity main = launchMain();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.notificationListFragment);
        AppStart.settle(Duration.ofSeconds(2));
        // Topic settings open from the toolbar menu. clickMenuItem returns whether the item was
        // handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.shownList(main.getWindow().getDecorView()) != null
                && AppStart.visibleText(AppStart.shownList(main.getWindow().getDecorView())).contains("Politics"));
        RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
        assertNotNull("no settings list shown", list);
        assertTrue(AppStart.visibleText(list), AppStart.visibleText(list).contains("All Alerts"));

        CompoundButton politics = first(rowWithText(list, "Politics"), CompoundButton.class);
        assertTrue(!politics.isChecked());
        politics.performClick();
        // Tags are sent asynchronously, so the test polls until topic_politics reads "1".
        AppStart.settleUntil(Duration.ofSeconds(10), () -> "1".equals(OneSignal.getUser().getTags().get("topic_politics")));
        Map<String, String> tags = OneSignal.getUser().getTags();
        assertEquals(tags.toString(), "1", tags.get("topic_politics"));
        // Subscribing also sets the mobile_user tag to "1".
        assertEquals("1", tags.get("mobile_user"));

        // Stored: the settings screen opened again shows the topic on.
        main.onBackPressed();
        AppStart.settle(Duration.ofSeconds(1));
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.shownList(main.getWindow().getDecorView()) != null
                && AppStart.visibleText(AppStart.shownList(main.getWindow().getDecorView())).contains("Politics"));
        list = AppStart.shownList(main.getWindow().getDecorView());
        politics = first(rowWithText(list, "Politics"), CompoundButton.class);
        assertTrue(politics.isChecked());

        // Turning the topic off sets its tag to "0" rather than removing it.
        politics.performClick();
        AppStart.settleUntil(Duration.ofSeconds(10), () -> "0".equals(OneSignal.getUser().getTags().get("topic_politics")));
        assertEquals("0", OneSignal.getUser().getTags().get("topic_politics"));
    }

    @Test
    public void onboardingShowsOnFirstRunThenNotAgain() throws Exception {
        // launchMain is skipped here, so onboarding is not yet marked and the launch should start
        // OnboardingActivity.
        AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        Intent next = app().getNextStartedActivity();
        assertNotNull("onboarding not started", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The onboarding screen is built from the exact intent the main activity started.
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        AppStart.settle(Duration.ofSeconds(2));
        View complete = onboarding.findViewById(R.id.buttonComplete);
        assertTrue(complete.isShown());
        complete.performClick();
        assertTrue(onboarding.isFinishing());

        app().clearNextStartedActivities();
        AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        Intent again = app().getNextStartedActivity();
        // A second launch must start no activity. If one does start, its class name becomes the
        // failure message.
        assertNull(again == null ? null : again.getComponent().getClassName(), again);
    }

    @Test
    public void pushClickOpensTheStoryAndBackReturnsToMain() throws Exception {
        launchMain();
        // A click with no action opens the story.
        OneSignal.simulateNotificationClick(BUDGET_URL);
        Intent opened = app().getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(StoryActivity.class.getName(), opened.getComponent().getClassName());
        // This extra tells StoryActivity to start MainActivity when back is pressed, which the
        // lines below check.
        assertTrue(opened.getBooleanExtra("openMainOnBack", false));
        Activity story = Robolectric.buildActivity(StoryActivity.class, opened).setup().get();
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(story.getWindow().getDecorView())
                .contains("City council approves 2027 budget"));
        story.onBackPressed();
        Intent main = app().getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(story.isFinishing());
    }

    @Test
    public void pushBookmarkActionSavesTheStoryInsteadOfOpeningIt() throws Exception {
        launchMain();
        // With the "bookmark" action, the click saves the story and starts no activity.
        OneSignal.simulateNotificationClick(BUDGET_URL, "bookmark");
        AppStart.settle(Duration.ofSeconds(5));
        assertNull(app().getNextStartedActivity());
        SavedStory saved = GallaRoApp.Companion.getAppComponent().getStoryCoordinator().getStoryRepository()
                .getSavedStatus("GLR0001").timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertTrue(saved.toString(), saved.isSaved());
    }
}
