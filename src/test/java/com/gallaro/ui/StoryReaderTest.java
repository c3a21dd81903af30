/*
 * Robolectric tests of the story reader, driven end to end. Each test launches the main activity
 * against a local replacement server, whose address goes into the gallaro.server system property,
 * then taps its way into StoryActivity and checks what the reader shows or which intents it
 * starts. openFirstStory is the shared entry point. The helpers then reach the current page
 * through the navigation host's StoryPagerFragment and search its view tree for the body WebView
 * or the drawee. Started intents are read from the shadow application's queue, which nextStarted
 * drains, so each test must consume intents in the order the app starts them.
 */
package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.viewmodel.AppPrefs;
import org.robolectric.shadows.ShadowDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.gallaro.AppStart;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gallaro.android.R;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import server.ReplacementServer;

/** The story reader, reached from the app's start: a story tapped in the home list opens StoryActivity. */
@RunWith(RobolectricTestRunner.class)
public class StoryReaderTest {
    /**
     * Shared by all tests of the class; it is started once before any of them and stopped after
     * the last.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Set before any activity is launched so the app's HTTP client points at the replacement
        // server; the property is process-wide, so stopServer clears it again.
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
        // A one-element array lets the lambda below record the intent, since a lambda can only
        // capture effectively final locals.
        Intent[] started = {null};
        AppStart.settleUntil(Duration.ofSeconds(20), () -> {
            RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
            // Clicks each shown row in turn until one starts a reader; rows whose click starts
            // nothing, or only another activity, are passed over, and the loop stops at the first
            // reader found.
            for (int i = 0; list != null && i < list.getChildCount() && started[0] == null; i++) {
                list.getChildAt(i).performClick();
                // Runs the main looper's pending work so the click's posted navigation happens
                // before the queue of started activities is read.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                started[0] = nextStartedReader();
            }
            // False keeps settleUntil retrying, for instance while the list has not loaded and
            // shownList still returns null.
            return started[0] != null;
        });
        assertNotNull("no activity started from the home list: "
                + AppStart.visibleText(main.getWindow().getDecorView()), started[0]);
        assertEquals(StoryActivity.class.getName(), started[0].getComponent().getClassName());
        // The reader is built from the very intent the app produced, so it receives the same
        // extras a real tap would pass.
        Activity story = Robolectric.buildActivity(StoryActivity.class, started[0]).setup().get();
        // Waits until the headline is on screen, then settles one more second before handing the
        // reader to the test.
        AppStart.settleUntil(Duration.ofSeconds(15),
                () -> AppStart.visibleText(story.getWindow().getDecorView()).contains(FIRST_HEADLINE));
        AppStart.settle(Duration.ofSeconds(1));
        return story;
    }

    /**
     * The next started reader, passing over other started activities (the first section load may start the
     * onboarding screen at any time).
     */
    static Intent nextStartedReader() {
        return nextStarted(next -> next.getComponent() != null
                && StoryActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** The next started activity that the test looks for, passing over others started meanwhile. */
    static Intent nextStarted(java.util.function.Predicate<Intent> wanted) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each call removes the intent from the shadow's queue, so any intent passed over here is
        // gone for later calls; the method returns null once the queue is empty.
        for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
            if (wanted.test(next)) return next;
        }
        return null;
    }

    /**
     * The first story's headline as the replacement server serves it; openFirstStory waits for it
     * and several tests check it.
     */
    static final String FIRST_HEADLINE = "Governor calls special session on housing costs";

    @Test
    public void tappedStoryShowsHeadlineAndAuthors() throws Exception {
        Activity story = openFirstStory();
        String text = AppStart.visibleText(story.getWindow().getDecorView());
        assertTrue(text, text.contains(FIRST_HEADLINE));
        assertTrue(text, text.contains("BY MARIA LOPEZ"));
        // The bottom bar's next-story control has its label.
        assertTrue(text, text.contains("Next Story"));
        // The body web view shows the story's paragraphs, rendered from its content elements.
        String body = bodyHtml(story);
        assertTrue(body, body.contains("The governor called the Legislature into a one-day special session"));
        assertTrue(body, body.contains("Leaders of both parties said they expect the bills to pass."));
        // The image element: the linked image, then its caption.
        assertTrue(body, body.matches("(?s).*<figure class=\"e-image\">\\s*<a href=\"http[^\"]*capitol-dome[^\"]*\"><img [^>]*></a>"
                + "<cite>[^<]*</cite>\\s*<figcaption>\\s*The state Capitol on Monday.\\s*</figcaption>.*"));
    }

    /**
     * The lead image's address is on the content's host (resizer/v2/capitol-dome.png?auth=...&width=800); it is fetched
     * through the app's HTTP client, which the gallaro.server setting points at the replacement server. Native graphics,
     * as on a device: Fresco decodes into a reused bitmap, which the legacy shadows don't honour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leadImageLoadsFromTheServerSetting() throws Exception {
        Activity story = openFirstStory();
        // The pager fragment is the first child fragment of the navigation host fragment, and it
        // knows which story page is current.
        StoryPagerFragment pagerFragment = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        // findDrawee returns the first drawee in child order, so the lead image must come before
        // any other drawee in the page's tree.
        SimpleDraweeView lead = findDrawee(pagerFragment.getCurrentStoryFragment().requireView());
        // hasImage turns true once an image is set on the hierarchy; the drawing below is checked
        // only after that.
        assertTrue(AppStart.runUntil(Duration.ofSeconds(15), () -> lead.getHierarchy().hasImage()));
        // The bitmap has the view's own size; createBitmap throws if the view has not been laid
        // out to a nonzero width and height.
        Bitmap shown = Bitmap.createBitmap(lead.getWidth(), lead.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw starts the drawee's fade-in; the second, once it is over, shows the image in full.
        lead.draw(new Canvas(shown));
        // The condition never holds, so this only advances the clock by a second, which lets the
        // fade-in finish.
        AppStart.runUntil(Duration.ofSeconds(1), () -> false);
        lead.draw(new Canvas(shown));
        // The centre pixel is compared as a packed ARGB int and must match exactly.
        assertEquals(0xffb9a27c, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /**
     * Searches depth-first with children in index order, and returns the first SimpleDraweeView
     * found, or null if the tree has none.
     */
    static SimpleDraweeView findDrawee(View view) {
        if (view instanceof SimpleDraweeView) return (SimpleDraweeView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SimpleDraweeView found = findDrawee(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The HTML that the shown page's body web view last loaded. */
    static String bodyHtml(Activity story) {
        StoryPagerFragment pagerFragment = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        WebView web = findWebView(pagerFragment.getCurrentStoryFragment().requireView());
        // The ternary has type String, so String.valueOf turns a missing load into the text
        // "null"; callers' contains checks then fail and show that text instead of throwing.
        return String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void swipingShowsTheNextStoryOfTheList() throws Exception {
        Activity story = openFirstStory();
        ViewPager2 pager = story.findViewById(R.id.pager);
        // The adapter's stories list is what the pager pages over, so a list index equals a pager
        // position.
        java.util.List<? extends app.article.Story> stories = ((app.ui.args.StoryPagerAdapter) pager.getAdapter()).stories;
        // The pager holds the tapped list's stories, starting at the tapped one.
        assertTrue(stories.size() > 1);
        assertEquals(FIRST_HEADLINE, stories.get(pager.getCurrentItem()).getTitle());
        // The following story's title is read before the swipe, because it is the text the new
        // page must show.
        String next = stories.get(pager.getCurrentItem() + 1).getTitle();
        // A swipe to the left: a drag of the pager by its whole width.
        assertTrue(pager.beginFakeDrag());
        // Ten steps of a tenth of the width each: on a 1080 px pager that is ten drags of -108 px,
        // -1080 px in all, a full page toward the next item.
        for (int step = 0; step < 10; step++) pager.fakeDragBy(-pager.getWidth() / 10f);
        pager.endFakeDrag();
        StoryPagerFragment pagerFragment = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        // While pages change, the pager fragment may report no current page, or a page without a
        // view, so both are checked before its text is read.
        AppStart.settleUntil(Duration.ofSeconds(15), () -> pagerFragment.getCurrentStoryFragment() != null
                && pagerFragment.getCurrentStoryFragment().getView() != null
                && AppStart.visibleText(pagerFragment.getCurrentStoryFragment().getView()).contains(next));
        // Expects the reader to have opened on position 0, so one swipe lands on 1.
        assertEquals(1, pager.getCurrentItem());
        String text = AppStart.visibleText(pagerFragment.getCurrentStoryFragment().requireView());
        assertTrue(text, text.contains(next));
        assertFalse(text, text.contains(FIRST_HEADLINE));
        assertTrue(text, text.contains("BY "));
    }

    @Test
    public void shareOpensTheShareSheetWithTheStoryUrl() throws Exception {
        Activity story = openFirstStory();
        story.findViewById(R.id.buttonShareStory).performClick();
        // The share control starts a chooser whose EXTRA_INTENT carries the actual ACTION_SEND
        // intent; any activities started before it are skipped.
        Intent chooser = nextStarted(next -> Intent.ACTION_CHOOSER.equals(next.getAction()));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // String.valueOf keeps a missing text from throwing, and the resulting "null" fails the
        // prefix check.
        assertTrue(String.valueOf(share.getStringExtra(Intent.EXTRA_TEXT)).startsWith("http"));
    }

    @Test
    public void textSizeChoiceIsStored() throws Exception {
        Activity story = openFirstStory();
        story.findViewById(R.id.buttonTextSize).performClick();
        // Gives the dialog time to show; getLatestDialog returns the last dialog shown.
        AppStart.settle(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Clicks the fourth choice (position 3, id 3) as a tap on the list would, passing no item
        // view.
        dialog.getListView().performItemClick(null, 3, 3);
        AppStart.settle(Duration.ofMillis(500));
        // The stored multiplier must match the fourth entry of the multiplier list within 0.001.
        assertEquals(AppPrefs.getTextSizeMultipliers().get(3),
                AppPrefs.getStoryBodyTextSizeMultiplier(RuntimeEnvironment.getApplication()), 0.001f);
        // The body is rendered again at the new size (16px base times the multiplier).
        String size = "font-size: " + 16 * AppPrefs.getTextSizeMultipliers().get(3) + "px";
        AppStart.settleUntil(Duration.ofSeconds(5), () -> bodyHtml(story).contains(size));
        assertTrue(bodyHtml(story), bodyHtml(story).contains(size));
    }

    @Test
    public void linkToAStoryImageOpensThePhotoGalleryAtThatImage() throws Exception {
        Activity story = openFirstStory();
        StoryPagerFragment pagerFragment = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        StoryFragment page = pagerFragment.getCurrentStoryFragment();
        // The images come from the page's view model, and the link is the last image's URL.
        java.util.List<com.gallaro.model.Image> images = page.getStoryViewModel().getStory().getValue().getImages();
        android.net.Uri link = android.net.Uri.parse(images.get(images.size() - 1).getUrl());
        // Finds the lowest index holding the same URL as that last image. For URLs a, b, a the
        // link is a and first is 0, so the gallery must open at the first occurrence. The loop
        // always ends, at the last index at worst.
        int first = 0;
        while (!link.toString().equals(images.get(first).getUrl())) first++;
        WebView web = findWebView(page.requireView());
        // True means the web view client handled the link itself instead of letting the web view
        // load it.
        boolean handled = tapLink(web, link);
        assertTrue(handled);
        Intent gallery = nextStarted(next -> next.getComponent() != null
                && PhotoGalleryActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(PhotoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // -1 is only the default for an absent extra, so it can never equal the expected index.
        assertEquals(first, gallery.getIntExtra("photoIndex", -1));
    }

    @Test
    public void photoGalleryShowsTheImageAndSharesItAndCloses() throws Exception {
        Activity story = openFirstStory();
        StoryPagerFragment pagerFragment = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        StoryFragment page = pagerFragment.getCurrentStoryFragment();
        java.util.List<com.gallaro.model.Image> images = page.getStoryViewModel().getStory().getValue().getImages();
        android.net.Uri link = android.net.Uri.parse(images.get(0).getUrl());
        WebView web = findWebView(page.requireView());
        assertTrue(tapLink(web, link));
        Intent started = nextStarted(next -> next.getComponent() != null
                && PhotoGalleryActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(started);
        // The gallery is built from the started intent, the same way openFirstStory builds the
        // reader.
        Activity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, started).setup().get();
        // The counter reads shown position over total, for example "1 / 3" for three images with
        // the first one shown.
        String counter = "1 / " + images.size();
        AppStart.settleUntil(Duration.ofSeconds(15),
                () -> AppStart.visibleText(gallery.getWindow().getDecorView()).contains(counter));
        String text = AppStart.visibleText(gallery.getWindow().getDecorView());
        assertTrue(text, text.contains(counter));
        // The caption is checked only when the image has one.
        if (images.get(0).getCaption() != null) assertTrue(text, text.contains(images.get(0).getCaption()));
        // The share control sends the shown photo's URL through the share sheet; the other control closes.
        ((PhotoGalleryActivity) gallery).binding.nextButton.performClick();
        Intent chooser = nextStarted(next -> Intent.ACTION_CHOOSER.equals(next.getAction()));
        assertNotNull(chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), String.valueOf(share.getStringExtra(Intent.EXTRA_TEXT)).contains(images.get(0).getUrl()));
        ((PhotoGalleryActivity) gallery).binding.previousButton.performClick();
        // isFinishing is true once the close control has called finish on the gallery.
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void bodyLinksOpenTheReaderTheBrowserOrMail() throws Exception {
        Activity story = openFirstStory();
        StoryPagerFragment pagerFragment = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        WebView web = findWebView(pagerFragment.getCurrentStoryFragment().requireView());
        // A story URL of the site opens the reader on it (AppUtils.openUrl).
        String site = "https://www.newsroom.example/news/275960/city-council-approves-2027-budget/";
        assertTrue(tapLink(web, android.net.Uri.parse(site)));
        Intent reader = nextStartedReader();
        // The reader gets the whole URL as its storyId and is told not to open the main screen on
        // back; the default true makes a missing extra fail.
        assertEquals(site, reader.getStringExtra("storyId"));
        assertFalse(reader.getBooleanExtra("openMainOnBack", true));
        // Another site's link goes to the browser; the partner site gets from_app=dn.
        assertTrue(tapLink(web, android.net.Uri.parse("https://www.other.example/page")));
        Intent view = nextStarted(next -> Intent.ACTION_VIEW.equals(next.getAction()));
        assertEquals("https://www.other.example/page", view.getDataString());
        assertTrue(tapLink(web, android.net.Uri.parse("https://shop.partner-site.example/a")));
        view = nextStarted(next -> Intent.ACTION_VIEW.equals(next.getAction()));
        assertEquals("https://shop.partner-site.example/a?from_app=dn", view.getDataString());
        // mailto opens the mail app where one answers ACTION_SENDTO.
        Intent mail = new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:tips@newsroom.example"));
        // Registers a resolver for this exact mailto intent so the package manager reports a mail
        // app; the anonymous subclass's initializer fills in its activity info.
        shadowOf(story.getPackageManager()).addResolveInfoForIntent(mail, new android.content.pm.ResolveInfo() {{
            activityInfo = new android.content.pm.ActivityInfo();
            activityInfo.packageName = "mail.app";
            activityInfo.name = "Compose";
        }});
        assertTrue(tapLink(web, android.net.Uri.parse("mailto:tips@newsroom.example")));
        Intent sent = nextStarted(next -> Intent.ACTION_SENDTO.equals(next.getAction()));
        assertEquals("mailto:tips@newsroom.example", sent.getDataString());
    }

    /** A tap on a link in the body: the request the web view hands its client. */
    static boolean tapLink(WebView web, android.net.Uri link) {
        // Calls the client directly, so no page load happens. The request looks like a user's tap:
        // main frame, with a gesture, not a redirect, a GET with no headers. The client's return
        // value is passed back as the result.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public android.net.Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
    }

    static WebView findWebView(View view) {
        // The body's web view is the one with the link handler (the lead web view has none).
        if (view instanceof WebView && shadowOf((WebView) view).getWebViewClient() != null) return (WebView) view;
        // Otherwise searches children depth-first in index order and returns the first match, or
        // null.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
