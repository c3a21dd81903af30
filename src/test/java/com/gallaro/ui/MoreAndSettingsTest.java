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

/** Issue 8 from the app's start: section list, More menu, Settings, Select Items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MoreAndSettingsTest {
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

    static Activity openTab(int item) throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        AppStart.settle(Duration.ofMillis(500));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(item);
        AppStart.settle(Duration.ofMillis(800));
        return main;
    }

    /** Clicks the shown view whose text is label (or its nearest clickable ancestor). */
    static void tap(Activity activity, String label) throws Exception {
        View view = find(activity.getWindow().getDecorView(), label);
        if (view == null) throw new AssertionError("no \"" + label + "\" in: " + AppStart.visibleText(activity.getWindow().getDecorView()));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppStart.settle(Duration.ofMillis(800));
    }

    static View find(View view, String label) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String shown(Activity activity) {
        return AppStart.visibleText(activity.getWindow().getDecorView());
    }

    @Test
    public void sectionListOpensTheSectionTabsAtTheChosenSection() throws Exception {
        Activity main = openTab(R.id.sections);
        assertTrue(shown(main), shown(main).contains("Politics"));
        tap(main, "Politics");
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(main, R.id.mainNavigationFragment);
        assertEquals(R.id.sectionsFragment, nav.getCurrentDestination().getId());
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
        Intent inner = Intent.ACTION_CHOOSER.equals(mail.getAction()) ? mail.getParcelableExtra(Intent.EXTRA_INTENT) : mail;
        assertEquals(Intent.ACTION_SENDTO, inner.getAction());
        assertTrue(String.valueOf(inner.getExtras()), String.valueOf(inner.getStringExtra(Intent.EXTRA_TEXT)).contains(android.os.Build.MODEL));
    }

    @Test
    public void choosingDarkThemeStoresItAndRecreatesDark() throws Exception {
        Activity main = openTab(R.id.more);
        tap(main, "Settings");
        tap(main, "Light/Dark Mode: Match device");
        tap(main, "Dark");
        assertTrue(app.viewmodel.AppPrefs.isDarkModeEnabled(main));
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void choosingAHomeListMakesItTheDefaultHomeQueue() throws Exception {
        Activity main = openTab(R.id.more);
        tap(main, "Settings");
        tap(main, "Default Home Screen: Featured");
        tap(main, "Latest");
        assertEquals("latest", app.viewmodel.AppPrefs.getDefaultHomeQueue(main));
    }
}
