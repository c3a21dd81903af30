/*
 * Robolectric test that opens the profile page from the main activity's More tab and follows a
 * Google sign-in that starts in the page's web content. A ReplacementServer started with port 0
 * for the class serves the pages, and its base URL reaches the app through the gallaro.server
 * property. profileOn waits for a ProfileFragment on a given main activity. request builds the
 * request that is handed to the sign-in window's WebViewClient. The test checks the profile URL
 * and its banner-free reload, the browser start and the relaunch of the main screen on More, and
 * that the relaunched screen reaches the profile page again.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.profile.ProfileFragment;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import server.ReplacementServer;

/** The profile page from More, and the relaunch of the main screen on More when a Google sign-in leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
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

    /** Waits for the profile page on the main screen. */
    static ProfileFragment profileOn(Activity main) throws Exception {
        // Each poll also moves the main looper forward by 150 ms, so delayed posted work runs
        // while the wait goes on.
        AppStart.settleUntil(Duration.ofSeconds(10), () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // the relaunch navigates 100 ms on
            return CommentsAndAuthorTest.shownFragment(main) instanceof ProfileFragment;
        });
        Fragment profile = CommentsAndAuthorTest.shownFragment(main);
        // If some other fragment is on screen, the failure message names it.
        assertTrue(String.valueOf(profile), profile instanceof ProfileFragment);
        return (ProfileFragment) profile;
    }

    static WebResourceRequest request(String url) {
        // A request with fixed answers for the given URL: a main-frame GET with a user gesture, no
        // headers, and not a redirect.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void profilePageLoadsAndAGoogleSignInRelaunchesMainOnMoreProfile() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.more);
        AppStart.settleUntil(Duration.ofSeconds(10), () -> CommentsAndAuthorTest.shownFragment(main) instanceof MoreFragment);
        // Not signed in, More shows no Profile row (the gate stays): the test takes the row's own action.
        String text = AppStart.visibleText(main.getWindow().getDecorView());
        assertTrue(text, text.contains("Sign In") && !text.contains("Profile"));
        // ProfileNavigation.profileFragment() is the direction used. Navigating through the More
        // fragment's controller puts the profile page on the main screen.
        NavHostFragment.findNavController(CommentsAndAuthorTest.shownFragment(main)).navigate(ProfileNavigation.profileFragment());
        ProfileFragment profile = profileOn(main);
        WebView web = profile.requireView().findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the path is compared, so the test server's host and port do not matter.
        assertEquals("/profile/", Uri.parse(url).getPath());
        // The page's content is fetched from the server directly, because Robolectric's WebView
        // loads nothing and the text can't be read from it.
        String page = CommentsAndAuthorTest.fetch(server.baseUrl() + "/profile/");
        assertTrue(page, page.contains("My Account") && page.contains("Not signed in.") && page.contains("banner"));

        // The first finished page loads the page once more in its in-app form, without the banner.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // The reload's URL is read back from getLastLoadedUrl after the onPageFinished callback
        // above.
        Uri embed = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("true", embed.getQueryParameter("hidebanner"));
        // Rebuilds the path and query from the reloaded URL to fetch that same in-app form from
        // the server.
        page = CommentsAndAuthorTest.fetch(server.baseUrl() + embed.getPath() + "?" + embed.getQuery());
        assertTrue(page, page.contains("My Account") && !page.contains("banner"));

        // The page's sign-in window goes to Google: that opens in the browser and the screen leaves for the main screen.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears earlier recorded starts so that the loop below sees only the starts that come
        // from the sign-in window.
        app.clearNextStartedActivities();
        // Opens a window as the page would: not a dialog, with a user gesture, and with no result
        // message.
        shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, null);
        android.view.ViewGroup container = profile.requireView().findViewById(R.id.webview_container);
        // Three children: the page, its progress bar and the new window.
        assertEquals(3, container.getChildCount());
        // The new window is whichever of the first two children is not the page.
        WebView popup = (WebView) (container.getChildAt(0) == web ? container.getChildAt(1) : container.getChildAt(0));
        String google = "https://accounts.google.com/o/oauth2/v2/auth?client_id=app";
        // The window's client must claim the Google URL by returning true, so the window itself
        // does not load it.
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, request(google)));
        AppStart.settle(Duration.ofMillis(300));
        Intent browser = null, relaunch = null;
        // Drains every recorded start. The one whose data is the Google URL is the browser; any
        // other becomes the relaunch, and if there are several, the last one wins.
        for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
            if (google.equals(next.getDataString())) browser = next;
            else relaunch = next;
        }
        assertNotNull("no browser", browser);
        assertNotNull("no relaunch", relaunch);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        // The two extras tell the new main screen to open on More and then go to the profile
        // destination. -1 is only the default when an extra is missing.
        assertEquals(R.id.more, relaunch.getIntExtra("EXTRA_DEFAULT_BOTTOM_NAV_ITEM", -1));
        assertEquals(R.id.profileActivity, relaunch.getIntExtra("EXTRA_DEFAULT_NAV_DESTINATION", -1));
        assertEquals(2, container.getChildCount()); // the window is gone: the page and its progress bar

        // The new main screen opens on More and goes on to the profile page.
        Activity again = Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
        // The new screen is built from the relaunch intent, so its extras are what select More
        // here.
        assertEquals(R.id.more, ((BottomNavigationView) again.findViewById(R.id.navigation)).getSelectedItemId());
        profileOn(again);
    }
}
