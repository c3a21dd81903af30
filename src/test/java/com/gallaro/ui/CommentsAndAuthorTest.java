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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

/** Comments and author pages, reached from a story opened in the home list. */
@RunWith(RobolectricTestRunner.class)
public class CommentsAndAuthorTest {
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

    static final String FIRST_HEADLINE = "Governor calls special session on housing costs";

    /** Launches the app, taps the first story of the home list and opens the reader it starts. */
    static Activity openFirstStory() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = {null};
        AppStart.settleUntil(Duration.ofSeconds(40), () -> {
            RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
            for (int i = 0; list != null && i < list.getChildCount() && started[0] == null; i++) {
                list.getChildAt(i).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // Other activities the start may open (onboarding) are passed over.
                for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
                    if (StoryActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
                }
            }
            return started[0] != null;
        });
        assertNotNull("no story opened from the home list", started[0]);
        Activity story = Robolectric.buildActivity(StoryActivity.class, started[0]).setup().get();
        AppStart.settleUntil(Duration.ofSeconds(15),
                () -> AppStart.visibleText(story.getWindow().getDecorView()).contains(FIRST_HEADLINE));
        return story;
    }

    /** Builds the activity of the class that the app started (the destination an action opened). */
    static <A extends Activity> A started(Class<A> cls) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (cls.getName().equals(next.getComponent().getClassName())) return Robolectric.buildActivity(cls, next).setup().get();
        }
        throw new AssertionError("no " + cls.getSimpleName() + " started");
    }

    /** The navigation host's shown page, or the fragment of a one-page activity (comments, author). */
    static Fragment shownFragment(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        return host != null ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                : ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static int toolbars(View view) {
        int count = view instanceof androidx.appcompat.widget.Toolbar && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += toolbars(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The body web view of the story on screen (the one with the link handler). */
    static WebView storyBody(Activity story) {
        StoryPagerFragment pager = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        return StoryReaderTest.findWebView(pager.getCurrentStoryFragment().requireView());
    }

    static String fetch(String url) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void articleCaptionShowsTheCommentCountFromTheFeed() throws Exception {
        Activity story = openFirstStory();
        WebView body = storyBody(story);
        // The platform reports the finished page; the caption script then runs with the feed's count.
        StoryPagerFragment pager = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        String url = pager.getCurrentStoryFragment().getStoryViewModel().getStory().getValue().getUrl();
        shadowOf(body).getWebViewClient().onPageFinished(body, url);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the caption update is posted 300 ms on
        AppStart.settleUntil(Duration.ofSeconds(10), () -> String.valueOf(shadowOf(body).getLastEvaluatedJavascript())
                .contains("Comments'"));
        String js = String.valueOf(shadowOf(body).getLastEvaluatedJavascript());
        // GLR0007 has two comments in the server's data.
        assertTrue(js, js.contains("figcaption.innerText = '2 Comments'"));
    }

    /** Taps the story's comments action; checks the comments activity it opens and the server's page for it. */
    static Activity checkComments(Activity story, String storyId, String headline, String count, String comment) throws Exception {
        story.findViewById(R.id.buttonCommentOnStory).performClick();
        Activity comments = started(CommentsActivity.class);
        assertTrue(String.valueOf(shownFragment(comments)), shownFragment(comments) instanceof CommentsFragment);
        WebView web = comments.findViewById(R.id.web_view);
        android.net.Uri url = android.net.Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("/comments/" + storyId, url.getPath());
        // The replacement server answers that page with the story's comments.
        String page = fetch(server.baseUrl() + url.getPath() + "?" + url.getQuery());
        assertTrue(page, page.contains(headline) && page.contains(count) && page.contains(comment));
        // The comments page's own toolbar only.
        assertEquals(1, toolbars(comments.getWindow().getDecorView()));
        return comments;
    }

    @Test
    public void commentsOfTwoStoriesAndBackToTheSameStory() throws Exception {
        Activity story = openFirstStory();
        Activity comments = checkComments(story, "GLR0007", FIRST_HEADLINE, "2 comments", "Smaller lots would help a lot.");
        // The page asks for sign-in: the Piano screen's answer reaches the app (OK without a token is the login error).
        WebView web = comments.findViewById(R.id.web_view);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        ((CommentsFragment.LoginBridge) shadowOf(web).getJavascriptInterface("PianoAndroid")).onLoginRequested("login");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the request is debounced 200 ms
        Intent login = app.getNextStartedActivity();
        assertEquals(io.piano.android.id.PianoIdActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(comments).receiveResult(login, Activity.RESULT_OK, new Intent());
        AppStart.settle(Duration.ofMillis(300));
        assertEquals("Sign-in returned no token", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The token cookie is set for the comments page's host only, not for a site the page went on to.
        String page = shadowOf(web).getLastLoadedUrl();
        web.loadUrl("https://elsewhere.example/a");
        liveupdates.LiveUpdatesViewModel.Companion.runAfterTokenSet(web, "tok", page, () -> kotlin.Unit.INSTANCE);
        web.loadUrl(page);
        liveupdates.LiveUpdatesViewModel.Companion.runAfterTokenSet(web, "tok", page, () -> kotlin.Unit.INSTANCE);
        AppStart.settle(Duration.ofMillis(300));
        android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();
        assertEquals(null, cookies.getCookie("https://elsewhere.example/a"));
        assertEquals("__utp=tok", cookies.getCookie(page));
        // Back (as the up arrow) closes the comments page only: the reader stays on the same story.
        ((FragmentActivity) comments).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(comments.isFinishing());
        assertFalse(story.isFinishing());
        assertEquals("GLR0007", currentPage(story).getStoryViewModel().getStory().getValue().getId());

        story.findViewById(R.id.buttonNextStory).performClick();
        String next = "City council approves 2027 budget after late amendment";
        assertTrue(AppStart.visibleText(story.getWindow().getDecorView()),
                AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(story.getWindow().getDecorView()).contains(next)));
        checkComments(story, "GLR0001", next, "3 comments", "Two libraries on the east side is great news.");
    }

    /** The semantics nodes of every Compose view under root (merged tree, as accessibility sees it). */
    static java.util.List<androidx.compose.ui.semantics.SemanticsNode> composeNodes(View root) {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> out = new java.util.ArrayList<>();
        if (root instanceof androidx.compose.ui.node.RootForTest && root.isShown()) {
            collectNodes(((androidx.compose.ui.node.RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), out);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(composeNodes(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private static void collectNodes(androidx.compose.ui.semantics.SemanticsNode node,
            java.util.List<androidx.compose.ui.semantics.SemanticsNode> out) {
        out.add(node);
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) collectNodes(child, out);
    }

    static String textOf(androidx.compose.ui.semantics.SemanticsNode node) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        StringBuilder text = new StringBuilder();
        if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
            for (Object t : config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                text.append(t).append('\n');
            }
        }
        return text.toString();
    }

    /** The text that Compose views under root show. */
    static String composeText(View root) {
        StringBuilder out = new StringBuilder();
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes(root)) out.append(textOf(node));
        return out.toString();
    }

    /** Clicks the Compose node showing the text (its click action, as a tap or accessibility does). */
    @SuppressWarnings("unchecked")
    static boolean clickText(View root, String text) {
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes(root)) {
            androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
            if (textOf(node).contains(text) && config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                ((androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>)
                        config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * Runs frames while waiting: the author page shows an endless progress animation while it loads, which a
     * plain idle of the main looper would run forever. With the choreographer paused, each step advances the
     * clock one frame (16 ms) and runs what is due.
     */
    static boolean frames(Duration time, java.util.function.BooleanSupplier condition) throws InterruptedException {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        long end = System.currentTimeMillis() + time.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return true;
    }

    /** Taps the author's name under root and returns the author activity it opens. */
    static Activity openAuthor(View root, String name) throws Exception {
        // From here frames run only as frames() moves the clock (the page's loading animation never ends).
        frames(Duration.ofSeconds(10), () -> composeText(root).contains(name));
        assertTrue(composeText(root), clickText(root, name));
        Activity author = started(AuthorActivity.class);
        assertTrue(String.valueOf(shownFragment(author)), shownFragment(author) instanceof AuthorFragment);
        return author;
    }

    static StoryFragment currentPage(Activity story) {
        StoryPagerFragment pager = (StoryPagerFragment) ((FragmentActivity) story).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getFragments().get(0);
        return pager.getCurrentStoryFragment();
    }

    /** The Compose text of the story page on screen ("" while the pager builds it). */
    static String pageText(Activity story) {
        StoryFragment page = currentPage(story);
        return page == null || page.getView() == null ? "" : composeText(page.getView());
    }

    static app.article.AuthorData shownAuthor(Fragment page) {
        return ((AuthorFragment) page).viewModel.getState().getValue().getAuthor();
    }

    /** Opens the author page from the name under root and checks the server's name, bio and avatar on it. */
    public static Activity checkAuthorPage(View root, String name, String bio, String avatar) throws Exception {
        Activity author = openAuthor(root, name);
        Fragment page = shownFragment(author);
        frames(Duration.ofSeconds(15), () -> composeText(page.requireView()).contains(bio));
        String text = composeText(page.requireView());
        assertTrue(text, text.contains("About the Author") && text.contains("AUTHOR") && text.contains(name) && text.contains(bio));
        assertTrue(String.valueOf(shownAuthor(page)), shownAuthor(page).getSizedAvatarUrl().contains(avatar));
        // The page's own (Compose) top bar is its one toolbar.
        assertEquals(0, toolbars(author.getWindow().getDecorView()));
        return author;
    }

    @Test
    public void authorChipsOpenTheAuthorsPagesWithNameBioAndAvatar() throws Exception {
        Activity story = openFirstStory();
        // The long bio (the feed's bio_dn) wins over the short one.
        Activity author = checkAuthorPage(currentPage(story).requireView(), "Maria Lopez",
                "Maria Lopez has covered city government for the paper since 2019.", "avatar-maria");
        ((FragmentActivity) author).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(author.isFinishing());
        assertFalse(story.isFinishing());
        // Next stories until one by the second author.
        for (int i = 0; i < 12 && !pageText(story).contains("Daniel Reyes"); i++) {
            story.findViewById(R.id.buttonNextStory).performClick();
            frames(Duration.ofSeconds(5), () -> pageText(story).contains("Daniel Reyes"));
        }
        checkAuthorPage(currentPage(story).requireView(), "Daniel Reyes", "Daniel Reyes joined the newsroom in 2021", "avatar-daniel");
    }

    @Test
    public void unknownAuthorLeavesThePageLoadingWithoutDetails() throws Exception {
        Activity story = openFirstStory();
        // The author action with a slug the authors endpoint does not know.
        androidx.navigation.Navigation.findNavController(currentPage(story).requireView())
                .navigate(SocialNavigation.showAuthor("Nobody Known", "nobody-known"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // as frames() runs them: the loading animation never ends
        Fragment page = shownFragment(started(AuthorActivity.class));
        assertTrue(String.valueOf(page), page instanceof AuthorFragment);
        // Not found leaves the state loading: no details ever come, the indicator stays.
        assertFalse(frames(Duration.ofSeconds(8), () -> composeText(page.requireView()).contains("AUTHOR")));
        assertEquals(null, shownAuthor(page));
        boolean indicator = false;
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes(page.requireView())) {
            indicator |= node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
        }
        assertTrue(composeText(page.requireView()), indicator);
    }

    /** Taps the More row button with the label; returns the sign-in screen it starts, run to its end and answered. */
    static Intent signInScreenFrom(Activity main, String label) throws Exception {
        return signInScreenFrom(main, label, null);
    }

    /** As above; a non-null answer is returned to the app as the screen's RESULT_OK data instead. */
    static Intent signInScreenFrom(Activity main, String label, Intent answer) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        View root = main.getWindow().getDecorView();
        AppStart.settleUntil(Duration.ofSeconds(10), () -> AppStart.findText(root, label) != null);
        app.clearNextStartedActivities();
        View button = AppStart.findText(root, label);
        assertNotNull(AppStart.visibleText(root), button);
        while (!button.isClickable() && button.getParent() instanceof View) button = (View) button.getParent();
        button.performClick();
        Intent screen = app.getNextStartedActivity();
        assertNotNull("no sign-in screen from " + label, screen);
        assertEquals(io.piano.android.id.PianoIdActivity.class.getName(), screen.getComponent().getClassName());
        assertNotNull("the sign-in screen is not in the manifest",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(screen, 0));
        if (answer != null) {
            shadowOf(main).receiveResult(screen, Activity.RESULT_OK, answer);
            AppStart.settle(Duration.ofMillis(300));
            return screen;
        }
        // The stand-in's screen runs and finishes; its result goes back to the app.
        Activity piano = Robolectric.buildActivity(io.piano.android.id.PianoIdActivity.class, screen).setup().get();
        assertTrue(piano.isFinishing());
        shadowOf(main).receiveResult(screen, shadowOf(piano).getResultCode(), shadowOf(piano).getResultIntent());
        AppStart.settle(Duration.ofMillis(300));
        return screen;
    }

    @Test
    public void loginAndRegisterOpenThePianoScreenAndReturnNotSignedIn() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.more);
        View root = main.getWindow().getDecorView();
        Intent login = signInScreenFrom(main, "Sign In");
        assertEquals(io.piano.android.id.PianoId.WIDGET_LOGIN, login.getStringExtra(io.piano.android.id.PianoIdActivity.EXTRA_WIDGET));
        String text = AppStart.visibleText(root);
        assertTrue(text, text.contains("Sign In") && text.contains("Create Account"));
        assertFalse(text, text.contains("MANAGE ACCOUNT") || text.contains("Profile"));
        assertFalse(((BaseNewsActivity) main).getPianoIdManager().isLoggedIn());

        Intent register = signInScreenFrom(main, "Create Account");
        assertEquals(io.piano.android.id.PianoId.WIDGET_REGISTER, register.getStringExtra(io.piano.android.id.PianoIdActivity.EXTRA_WIDGET));
        text = AppStart.visibleText(root);
        assertTrue(text, text.contains("Sign In") && !text.contains("MANAGE ACCOUNT"));
        assertFalse(((BaseNewsActivity) main).getPianoIdManager().isLoggedIn());

        // A sign-in screen that answers OK without a token is a login error: the code's toast shows it.
        signInScreenFrom(main, "Sign In", new Intent());
        assertEquals("Sign-in returned no token", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(((BaseNewsActivity) main).getPianoIdManager().isLoggedIn());
    }
}
