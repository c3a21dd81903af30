/*
 * Runs the app against one of two local servers, the second serving an edited copy of the data
 * files. The process lifecycle is moved by hand through ProcessLifecycleOwner's registry to check
 * what a move to foreground or background does: notifications, topics and sections reload, old
 * read marks are purged and Fresco's bitmap memory cache is emptied. Results are read back from
 * dn.db, the app's preferences and the shown views. The @Before hook points each test at the
 * unchanged server again. The @After hook leaves the process stopped, so each test starts from the
 * background.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.graphics.Color;
import android.net.Uri;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.ReplacementServer;

/** From the app's start: the foreground/background observer and remote config activation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class LifecycleAndConfigTest {
    /**
     * The unchanged server, used by every test except the remote-config one.
     */
    static ReplacementServer server;
    /** A copy of the stub data with another header image and colour, and the politics section renamed. */
    static ReplacementServer changedServer;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Copies each file of stubs/server/data into a temporary directory and edits three strings
     * there. The second server is then started while "server.data" names that directory; the
     * finally block clears the property so it is only set while that one server starts.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("gallaro.server", server.baseUrl());
        Path dir = Files.createTempDirectory("server-data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path f : (Iterable<Path>) files::iterator) Files.copy(f, dir.resolve(f.getFileName()));
        }
        // Each replace fails if its string is absent, so a change to the data files surfaces here
        // instead of as a later, unclear mismatch.
        replace(dir.resolve("remote-config.json"), "\"#FFFFFF\"", "\"#C62828\"");
        replace(dir.resolve("remote-config.json"), "header-winter.png", "holiday-lights.png");
        replace(dir.resolve("sections.json"), "\"Politics\"", "\"Politics & Government\"");
        System.setProperty("server.data", dir.toString());
        try {
            changedServer = ReplacementServer.start(0);
        } finally {
            System.clearProperty("server.data");
        }
    }

    /**
     * Reads the whole file as UTF-8, requires the text to be present, and writes the file back
     * with every occurrence replaced, since String.replace replaces all of them.
     */
    static void replace(Path file, String from, String to) throws Exception {
        String text = Files.readString(file, StandardCharsets.UTF_8);
        assertTrue(file + " has no " + from, text.contains(from));
        Files.writeString(file, text.replace(from, to), StandardCharsets.UTF_8);
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        changedServer.stop();
        System.clearProperty("gallaro.server");
    }

    @Before
    public void useStubServer() {
        // Needed because the remote-config test switches the property to the changed server;
        // without this reset, later tests in the same class would start on the edited data.
        System.setProperty("gallaro.server", server.baseUrl());
    }

    /**
     * Returns -1 instead of throwing while the database or table does not exist yet. A wait on ">
     * 0" keeps polling through that, and ">= 0" waits only until the table exists.
     */
    private long count(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("dn.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        } catch (RuntimeException notYetCreated) {
            return -1;
        }
    }

    /**
     * Opens read-write per call with bound arguments; the database is closed again before the app
     * reads it.
     */
    private void exec(String sql, Object... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("dn.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL(sql, args);
        }
    }

    /** Clicks the shown view whose text is label (or its nearest clickable ancestor). */
    static void tap(Activity activity, String label) throws Exception {
        // Finds the shown view with that text and climbs to its nearest clickable ancestor. If
        // none is clickable, the climb ends at the root and performClick is called on the view it
        // stopped at.
        View view = AppStart.findText(activity.getWindow().getDecorView(), label);
        if (view == null) throw new AssertionError("no \"" + label + "\" in: " + AppStart.visibleText(activity.getWindow().getDecorView()));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Gives the click's handlers and any navigation 800 ms to run before the caller checks the
        // result.
        AppStart.settle(Duration.ofMillis(800));
    }

    /** Leaves the process lifecycle in the background, so apps of later tests don't start out in the foreground. */
    @After
    public void processToBackground() {
        process().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /**
     * The cast to LifecycleRegistry is what lets the tests push ON_START and ON_STOP themselves.
     */
    private static LifecycleRegistry process() {
        return (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    }

    /** The colour is within a few steps per channel of rgb (JPEG). */
    private static void assertNear(int rgb, int pixel) {
        // Shifts 0, 8 and 16 compare blue, green and red, and alpha is ignored. For example
        // 0xc8372d against a pixel of 0xffca352b differs by 2 in every channel and passes; the
        // limit is 4.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Integer.toHexString(pixel), Math.abs((rgb >> shift & 0xff) - (pixel >> shift & 0xff)) <= 4);
        }
    }

    @Test
    public void foregroundReloadsNotificationsTopicsAndRemoteConfig() throws Exception {
        AppStart.launch("com.gallaro.ui.MainActivity", Duration.ofSeconds(10));
        // The launch alone does not move the process to started here, so ON_START is sent by hand
        // to trigger the foreground reload.
        process().handleLifecycleEvent(Lifecycle.Event.ON_START);
        AppStart.settleUntil(Duration.ofSeconds(15), () -> count("SELECT COUNT(*) FROM notifications") > 0
                && count("SELECT COUNT(*) FROM notification_topics") > 0 && count("SELECT COUNT(*) FROM sections") > 0);
        // Kept so the reload can be checked to bring back the same number of sections.
        long sections = count("SELECT COUNT(*) FROM sections");
        assertTrue(sections > 1);

        // Stopping first makes the next ON_START a fresh move to the foreground rather than a
        // repeated event.
        process().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppStart.settle(Duration.ofMillis(300));
        exec("DELETE FROM notifications");
        exec("DELETE FROM notification_topics");
        // With all three tables emptied, any rows found after the second ON_START can only come
        // from the reload.
        exec("DELETE FROM sections");
        process().handleLifecycleEvent(Lifecycle.Event.ON_START);
        AppStart.settleUntil(Duration.ofSeconds(15), () -> count("SELECT COUNT(*) FROM notifications") > 0
                && count("SELECT COUNT(*) FROM notification_topics") > 0 && count("SELECT COUNT(*) FROM sections") > 0);
        assertTrue(count("SELECT COUNT(*) FROM notifications") > 0);
        assertTrue(count("SELECT COUNT(*) FROM notification_topics") > 0);
        // The remote config (fetched at most every 100 s, else the last fetch) is activated and applied again.
        assertEquals(sections, count("SELECT COUNT(*) FROM sections"));
    }

    @Test
    public void backgroundTrimsImageMemoryAndPurgesExpiredReadMarks() throws Exception {
        AppStart.launch("com.gallaro.ui.MainActivity", Duration.ofSeconds(10));
        // count gives -1 until read_stories exists, so this only waits for the table to be
        // created.
        AppStart.settleUntil(Duration.ofSeconds(15), () -> count("SELECT COUNT(*) FROM read_stories") >= 0);
        long now = System.currentTimeMillis();
        // One mark 200 days old and one 2 days old: only the first must be purged, which puts the
        // expiry cutoff between the two ages.
        exec("INSERT OR REPLACE INTO read_stories (storyId, storyUrl, read, updated) VALUES (?, ?, 1, ?)",
                "GLR0001", "https://www.news.example/a/", now - Duration.ofDays(200).toMillis());
        exec("INSERT OR REPLACE INTO read_stories (storyId, storyUrl, read, updated) VALUES (?, ?, 1, ?)",
                "GLR0002", "https://www.news.example/b/", now - Duration.ofDays(2).toMillis());

        // An image the app has shown sits in the image pipeline's memory cache.
        ImagePipeline pipeline = Fresco.getImagePipeline();
        Uri shown = Uri.parse(server.baseUrl() + "/images/snow-plows.png");
        // The key comes from the default key factory for a request of that URI with no caller
        // context, so the later lookups by URI find this entry.
        CacheKey key = DefaultCacheKeyFactory.getInstance().getBitmapCacheKey(ImageRequest.fromUri(shown), null);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The release callback does nothing. Closing the returned reference leaves the cache as
        // the bitmap's only holder, so trimming can evict the entry.
        pipeline.getBitmapMemoryCache().cache(key, CloseableReference.of(
                (CloseableImage) CloseableStaticBitmap.of(bitmap, b -> { }, ImmutableQualityInfo.FULL_QUALITY, 0))).close();
        assertTrue(pipeline.isInBitmapMemoryCache(shown));

        // Start then stop is a single move from foreground to background, which is what should
        // trim memory and purge marks.
        process().handleLifecycleEvent(Lifecycle.Event.ON_START);
        process().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppStart.settleUntil(Duration.ofSeconds(15), () -> count("SELECT COUNT(*) FROM read_stories WHERE storyId = 'GLR0001'") == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM read_stories WHERE storyId = 'GLR0001'"));
        assertEquals(1, count("SELECT COUNT(*) FROM read_stories WHERE storyId = 'GLR0002'"));
        // The cached bitmap must be gone after the move to the background.
        assertFalse(pipeline.isInBitmapMemoryCache(shown));
    }

    /** Native graphics, as on a device: Fresco decodes into a reused bitmap, which the legacy shadows don't honour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void remoteConfigActivationUpdatesTheSectionsAndHeader() throws Exception {
        // Only this test uses the edited data; the @Before hook resets the property for the
        // others.
        System.setProperty("gallaro.server", changedServer.baseUrl());
        Activity main = AppStart.launch("com.gallaro.ui.MainActivity", Duration.ofSeconds(10));
        AppStart.settle(Duration.ofMillis(500));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.sections);
        AppStart.settleUntil(Duration.ofSeconds(15), () -> AppStart.visibleText(main.getWindow().getDecorView()).contains("Politics & Government"));
        String text = AppStart.visibleText(main.getWindow().getDecorView());
        // The renamed title must show and no line may end in the bare old name "Politics".
        assertTrue(text, text.contains("Politics & Government") && !text.contains("Politics\n"));

        // The header image is downloaded to header_image.jpg; only then are its URL and colour stored.
        String headerUrl = changedServer.baseUrl() + "/images/holiday-lights.png";
        // The URL preference changes only after the download, so once it matches, header_image.jpg
        // can be read.
        AppStart.settleUntil(Duration.ofSeconds(15), () -> headerUrl.equals(AppPrefs.getHeaderImageUrl(app)));
        assertEquals(headerUrl, AppPrefs.getHeaderImageUrl(app));
        assertEquals("#C62828", AppPrefs.getHeaderTextColor(app));
        // The decoded file must be 800 wide. Its sampled pixel is compared with a tolerance
        // because JPEG compression shifts colours slightly.
        Bitmap saved = BitmapFactory.decodeFile(new File(app.getFilesDir(), "images/header_image.jpg").getPath());
        assertEquals(800, saved.getWidth());
        assertNear(0xc8372d, saved.getPixel(400, 225));
        tap(main, "Politics & Government");
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(main, R.id.mainNavigationFragment);
        // The tap on the renamed section must have navigated the main graph to sectionsFragment.
        assertEquals(R.id.sectionsFragment, nav.getCurrentDestination().getId());
        // The sections screen takes the new header 300 ms after it is published.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The navigation host fragment's primary child is the destination now shown, so its view
        // holds the header.
        View sections = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // The header text takes the colour string stored from the edited config.
        assertEquals(Color.parseColor("#C62828"), ((TextView) sections.findViewById(R.id.headerText)).getCurrentTextColor());
        Bitmap shown = ((BitmapDrawable) ((ImageView) sections.findViewById(R.id.headerImage)).getDrawable()).getBitmap();
        // The shown header image's centre must carry the same colour as the saved file, so the
        // screen uses the new image and not the old one.
        assertNear(0xc8372d, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
