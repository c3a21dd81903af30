/*
 * Checks the app's start against a replacement server whose base URL is published as the
 * gallaro.server property for the whole class and cleared afterwards. One test launches through
 * AppStart.launch and checks the main screen's bottom navigation. Another builds LoadingActivity
 * directly and counts the activities it starts. The last two tests call GallaRoApp.onCreate again
 * and check how it turns stored preferences into the home-list alert flags.
 */
package com.gallaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.viewmodel.AppPrefs;
import com.gallaro.android.R;
import com.gallaro.ui.LoadingActivity;
import com.gallaro.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.Date;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import server.ReplacementServer;

/** The app's start: GallaRoApp with its component, the launcher, and the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server must be running before the property names its URL, since every test's app
        // talks to it.
        server = ReplacementServer.start(0);
        System.setProperty("gallaro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("gallaro.server");
    }

    @Test
    public void launcherOpensMainScreenWithBottomNavigation() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertTrue(navigation.isShown());
        // Five menu items, with the home item selected when the main screen first shows.
        assertEquals(5, navigation.getMenu().size());
        assertEquals(R.id.homeFragment, navigation.getSelectedItemId());
    }

    @Test
    public void loadingScreenOpensMainScreenOnceWhenConfigAndTimeoutBothArrive() throws Exception {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The remote config fetch answers from the replacement server; the 3.5 s timeout fires after it.
        AppStart.settle(Duration.ofMillis(4500));
        Intent first = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        // Both the config answer and the timeout have arrived by now, yet only one start may be
        // queued.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void pendingHideToggleShowsTheHomeListAlertAndBecomesLasting() {
        GallaRoApp app = (GallaRoApp) RuntimeEnvironment.getApplication();
        AppPrefs.setHideDefaultQueueToggleOnNextLaunch(app, true);
        // Running onCreate again on the same application stands in for the next launch that the
        // pending flag waits for.
        app.onCreate();
        assertTrue(AppPrefs.isShowDefaultHomeListAlert(app));
        assertTrue(AppPrefs.isHideDefaultQueueToggle(app));
        assertFalse(AppPrefs.isHideDefaultQueueToggleOnNextLaunch(app));
    }

    @Test
    public void homeListAlertWaitsAWeekAfterItWasShown() {
        GallaRoApp app = (GallaRoApp) RuntimeEnvironment.getApplication();
        AppPrefs.setHideDefaultQueueToggle(app, true);
        // 6 × 86,400,000 ms is six days, under a week, so the alert stays off; the eight days
        // below pass the week.
        AppPrefs.setDefaultHomeListAlertDateShown(app, new Date(System.currentTimeMillis() - 6 * 86_400_000L));
        app.onCreate();
        assertFalse(AppPrefs.isShowDefaultHomeListAlert(app));
        AppPrefs.setDefaultHomeListAlertDateShown(app, new Date(System.currentTimeMillis() - 8 * 86_400_000L));
        app.onCreate();
        assertTrue(AppPrefs.isShowDefaultHomeListAlert(app));
    }
}
