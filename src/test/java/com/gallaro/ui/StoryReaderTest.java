package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.viewmodel.AppPrefs;
import org.robolectric.shadows.ShadowDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import server.ReplacementServer;

/** The story reader, reached from the app's start: a story tapped in the home list opens StoryActivity. */
@RunWith(RobolectricTestRunner.class)
public class StoryReaderTest {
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

    /** Launches the app, taps the first story row of the home list and opens the reader it starts. */
    static Activity openFirstStory() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = {null};
        AppStart.settleUntil(Duration.ofSeconds(20), () -> {
            RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
            for (int i = 0; list != null && i < list.getChildCount() && started[0] == null; i++) {
                list.getChildAt(i).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                started[0] = app.getNextStartedActivity();
            }
            return started[0] != null;
        });
        assertNotNull("no activity started from the home list: "
                + AppStart.visibleText(main.getWindow().getDecorView()), started[0]);
        assertEquals(StoryActivity.class.getName(), started[0].getComponent().getClassName());
        Activity story = Robolectric.buildActivity(StoryActivity.class, started[0]).setup().get();
        AppStart.settleUntil(Duration.ofSeconds(15),
                () -> AppStart.visibleText(story.getWindow().getDecorView()).contains(FIRST_HEADLINE));
        AppStart.settle(Duration.ofSeconds(1));
        return story;
    }

    static final String FIRST_HEADLINE = "Governor calls special session on housing costs";

    @Test
    public void tappedStoryShowsHeadlineAndAuthors() throws Exception {
        Activity story = openFirstStory();
        String text = AppStart.visibleText(story.getWindow().getDecorView());
        assertTrue(text, text.contains(FIRST_HEADLINE));
        assertTrue(text, text.contains("BY MARIA LOPEZ"));
    }

    @Test
    public void shareOpensTheShareSheetWithTheStoryUrl() throws Exception {
        Activity story = openFirstStory();
        story.findViewById(R.id.buttonShareStory).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(String.valueOf(share.getStringExtra(Intent.EXTRA_TEXT)).startsWith("http"));
    }

    @Test
    public void textSizeChoiceIsStored() throws Exception {
        Activity story = openFirstStory();
        story.findViewById(R.id.buttonTextSize).performClick();
        AppStart.settle(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getListView().performItemClick(null, 3, 3);
        AppStart.settle(Duration.ofMillis(500));
        assertEquals(AppPrefs.getTextSizeMultipliers().get(3),
                AppPrefs.getStoryBodyTextSizeMultiplier(RuntimeEnvironment.getApplication()), 0.001f);
    }

    @Test
    public void linkToAStoryImageOpensThePhotoGalleryAtThatImage() throws Exception {
        Activity story = openFirstStory();
        StoryPagerFragment pagerFragment = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        StoryFragment page = pagerFragment.getCurrentStoryFragment();
        java.util.List<com.gallaro.model.Image> images = page.getStoryViewModel().getStory().getValue().getImages();
        android.net.Uri link = android.net.Uri.parse(images.get(images.size() - 1).getUrl());
        int first = 0;
        while (!link.toString().equals(images.get(first).getUrl())) first++;
        WebView web = findWebView(page.requireView());
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public android.net.Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        assertTrue(handled);
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(first, gallery.getIntExtra("photoIndex", -1));
    }

    static WebView findWebView(View view) {
        // The body's web view is the one with the link handler (the lead web view has none).
        if (view instanceof WebView && shadowOf((WebView) view).getWebViewClient() != null) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
