/*
 * Drives two background paths against a local ReplacementServer and checks their results by
 * querying the app's SQLite file dn.db directly. The first is the periodic prefetch job found
 * pending at startup. The second is the story download and save that a "bookmark" push click
 * starts. The server is started once for the class and its URL is handed over through the
 * "gallaro.server" system property, which is cleared afterwards.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.gallaro.AppStart;
import com.gallaro.app.AppPrefetchJobService;
import com.onesignal.OneSignal;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ReplacementServer;

/** Background jobs from the app's start: the hourly prefetch job and the push "bookmark" story download. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    static ReplacementServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Set before any activity is launched, so the app started by a test sees this server's
        // URL.
        System.setProperty("gallaro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("gallaro.server");
    }

    /**
     * Opens the database read-only for each call and returns the first column of the first row,
     * which a COUNT query always has. A missing file or table throws from here, which the bookmark
     * test catches while it waits.
     */
    private long count(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("dn.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void prefetchJobIsScheduledAtStartAndFillsTheCacheWhenRun() throws Exception {
        // No activity has been launched yet, so the job must already be pending from the
        // application's own start; getPendingJob returns null otherwise. 3 600 000 ms is 60
        // minutes.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(39421);
        assertTrue(job.isPeriodic());
        assertEquals(3_600_000L, job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

        // A start has stored the sections (from the remote config) that the job loads stories for.
        AppStart.launch("com.gallaro.ui.MainActivity", Duration.ofSeconds(10));
        AppStart.settle(Duration.ofSeconds(2));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("dn.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // Empties the cache after the start's own loading, so the count at the end only sees
            // rows written by the job run below.
            db.execSQL("DELETE FROM cached_stories");
        }
        AppPrefetchJobService service = Robolectric.buildService(AppPrefetchJobService.class).create().get();
        // The work runs on after onStartJob returns (the section list is debounced for 5 s), so the job must stay
        // open until it finishes.
        assertTrue(service.onStartJob(null));
        // Polls for up to 20 s until the service's shadow records jobFinished; the assertion after
        // it fails if the time ran out.
        AppStart.settleUntil(Duration.ofSeconds(20), () -> shadowOf(service).getIsJobFinished());
        assertTrue(shadowOf(service).getIsJobFinished());
        // A job that loaded its stories is done and needs no retry.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertTrue(count("SELECT COUNT(*) FROM cached_stories WHERE queue = 'featured'") > 0);
    }

    @Test
    public void bookmarkPushDownloadsTheStoryAndSavesIt() throws Exception {
        // The click carries a story URL and the "bookmark" type. The wait polls for the saved row,
        // treating an exception from a not-yet-created table as "not yet".
        OneSignal.simulateNotificationClick("https://www.news.example/news/2026/12/15/new-bus-route-connects-airport/", "bookmark");
        AppStart.settleUntil(Duration.ofSeconds(15), () -> {
            try {
                return count("SELECT COUNT(*) FROM saved_stories WHERE storyId = ? AND saved = 1", "GLR0003") == 1;
            } catch (RuntimeException notYetCreated) {
                return false;
            }
        });
        // Both the story's own row and its saved mark must exist exactly once.
        assertEquals(1, count("SELECT COUNT(*) FROM stories WHERE id = ?", "GLR0003"));
        assertEquals(1, count("SELECT COUNT(*) FROM saved_stories WHERE storyId = ? AND saved = 1", "GLR0003"));
    }
}
