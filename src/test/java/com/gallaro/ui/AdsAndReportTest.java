package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import adapter.SimpleViewTypeItem;
import adapter.StoryItem;
import adapter.StoryListAdapter;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.gallaro.view.AppBannerAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import server.ReplacementServer;

/**
 * From the app's start: a section list's banner rows sit where the list's rule puts them, and an ad is
 * reported from a list's ad row and from an article banner (the form, its checks, the server's answer).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndReportTest {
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

    /** The Politics section's list (seven stories, the one section long enough for an ad) once its ad row is in. */
    private static RecyclerView sectionListWithAds() throws Exception {
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.sections);
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> AppStart.findText(main.getWindow().getDecorView(), "Politics") != null));
        AppStart.tapText(main.getWindow().getDecorView(), "Politics");
        RecyclerView[] list = {null};
        assertTrue("no ad rows in the section's list", AppStart.settleUntil(Duration.ofSeconds(30),
                () -> (list[0] = listWithAds(main.getWindow().getDecorView())) != null));
        return list[0];
    }

    private static RecyclerView listWithAds(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof StoryListAdapter
                && items((RecyclerView) view).stream().anyMatch(it -> it instanceof SimpleViewTypeItem)) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listWithAds(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<?> items(RecyclerView list) {
        try {
            Field items = StoryListAdapter.class.getDeclaredField("items");
            items.setAccessible(true);
            return new ArrayList<>((List<?>) items.get(list.getAdapter()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls to the list's first ad row and waits for its placeholder ad and report button. */
    private static View firstAdRow(RecyclerView list) throws Exception {
        int at = 0;
        while (!(items(list).get(at) instanceof SimpleViewTypeItem)) at++;
        list.scrollToPosition(at);
        int row = at;
        View[] shown = {null};
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            shown[0] = holder == null ? null : holder.itemView;
            return shown[0] != null && AppStart.findText(shown[0], "Report this ad") != null;
        }));
        return shown[0];
    }

    @Test
    public void bannerRowsComeBeforeEachSeventhSectionlessStory() throws Exception {
        RecyclerView list = sectionListWithAds();
        // Phones place an ad after every six stories that carry no section of their own.
        int stories = 0, ads = 0;
        for (Object item : items(list)) {
            if (item instanceof SimpleViewTypeItem) {
                ads++;
                assertEquals("stories above ad row " + ads, 6 * ads, stories);
            } else if (item instanceof StoryItem && ((StoryItem) item).story.getSection() == null) {
                if (stories > 0 && stories % 6 == 0) assertEquals("an ad row before story " + (stories + 1), stories / 6, ads);
                stories++;
            }
        }
        assertEquals(7, stories);
        assertEquals(1, ads);
        String text = AppStart.visibleText(firstAdRow(list));
        assertTrue(text, text.startsWith("Ad\n"));
    }

    /** Taps "Report this ad" and builds the report form it starts. */
    private static Activity openReport(View adRow) {
        AppStart.tapText(adRow, "Report this ad");
        Intent started = StoryReaderTest.nextStarted(next -> next.getComponent() != null
                && ReportAdActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("no report form started", started);
        return Robolectric.buildActivity(ReportAdActivity.class, started).setup().get();
    }

    private static void fill(Activity form, String name, String email) {
        ((EditText) form.findViewById(R.id.storyIdInput)).setText(name);
        ((EditText) form.findViewById(R.id.pianoTokenInput)).setText(email);
    }

    private static String submitAndReadDialog(Activity form) throws Exception {
        // A dialog of the main screen (the update prompt) may be the latest one before the form's own.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.buttonSubmit).performClick();
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    @Test
    public void reportFromListAdRowReachesTheServer() throws Exception {
        Activity form = openReport(firstAdRow(sectionListWithAds()));
        fill(form, "Pat Reader", "pat@example.com");
        form.findViewById(R.id.buttonSafety).performClick();
        form.findViewById(R.id.buttonTrust).performClick();
        // The description is written on the second screen and handed back to the form.
        form.findViewById(R.id.describeButton).performClick();
        ShadowActivity.IntentForResult describe = shadowOf(form).getNextStartedActivityForResult();
        Activity describer = Robolectric.buildActivity(ReportAdDescribeActivity.class, describe.intent).setup().get();
        ((EditText) describer.findViewById(R.id.editDescription)).setText("Flashes over the text");
        describer.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue(describer.isFinishing());
        shadowOf(form).receiveResult(describe.intent, shadowOf(describer).getResultCode(), shadowOf(describer).getResultIntent());

        form.findViewById(R.id.buttonSubmit).performClick();
        assertTrue("form still open", AppStart.settleUntil(Duration.ofSeconds(10), form::isFinishing));
        assertEquals(1, server.adReports().size());
        JsonObject report = server.adReports().get(0);
        assertEquals("Pat Reader", report.get("name").getAsString());
        assertEquals("pat@example.com", report.get("email").getAsString());
        assertEquals("[\"Safety\",\"Trust\"]", report.getAsJsonObject("meta").get("reasons").toString());
        assertEquals("Flashes over the text", report.getAsJsonObject("meta").get("desc").getAsString());
        // The screenshot of the list, taken as the report opened.
        assertTrue(report.toString(), report.get("photoBytes").getAsInt() > 0);
    }

    @Test
    public void reportFromArticleBannerChecksEmailAndShowsServerErrors() throws Exception {
        Activity story = StoryReaderTest.openFirstStory();
        // The platform reports the finished page, which shows the article's footer and its bottom banner.
        WebView body = CommentsAndAuthorTest.storyBody(story);
        shadowOf(body).getWebViewClient().onPageFinished(body, String.valueOf(body.getUrl()));
        AppBannerAd banner = story.findViewById(R.id.bannerAd);
        assertTrue("no report button on the article's banner", AppStart.settleUntil(Duration.ofSeconds(10),
                () -> AppStart.findText(banner, "Report this ad") != null));
        Activity form = openReport(banner);
        int before = server.adReports().size();

        // An empty email is refused by the app itself (the server would answer "email is required").
        fill(form, "Pat Reader", "");
        assertEquals("Name and Email required", submitAndReadDialog(form));
        // The server's own check answers in the dialog, and the form stays open.
        fill(form, "Pat Reader", "pat-at-example");
        assertEquals("email is not valid", submitAndReadDialog(form));
        assertTrue(!form.isFinishing());
        assertEquals(before, server.adReports().size());
    }
}
