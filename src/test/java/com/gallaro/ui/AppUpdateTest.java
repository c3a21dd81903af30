package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.gallaro.AppStart;
import com.gallaro.android.R;
import com.gallaro.app.AppSettingsKt;
import com.gallaro.app.AppUpdateManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ReplacementServer;

/** The app-update check from the app's start, against the remote config's versions (the app is 213). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /** The stub data: available_version 214, required_version 200. */
    static ReplacementServer server;
    /** A copy of the stub data whose remote config requires version 214. */
    static ReplacementServer requiredServer;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServers() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("gallaro.server", server.baseUrl());
        requiredServer = startWithRemoteConfig("\"required_version\": \"200\"", "\"required_version\": \"214\"");
    }

    /** Starts a server on a temporary copy of the stub data whose remote-config.json has `from` replaced by `to`. */
    static ReplacementServer startWithRemoteConfig(String from, String to) throws Exception {
        Path dir = Files.createTempDirectory("server-data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path f : (Iterable<Path>) files::iterator) Files.copy(f, dir.resolve(f.getFileName()));
        }
        Path config = dir.resolve("remote-config.json");
        String text = Files.readString(config, StandardCharsets.UTF_8);
        assertTrue(text.contains(from));
        Files.writeString(config, text.replace(from, to), StandardCharsets.UTF_8);
        System.setProperty("server.data", dir.toString());
        try {
            return ReplacementServer.start(0);
        } finally {
            System.clearProperty("server.data");
        }
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        requiredServer.stop();
        System.clearProperty("gallaro.server");
    }

    /** The update state is process-wide: start each test as a new process does, with no update pending. */
    @Before
    public void useStubServerAndNoPendingUpdate() {
        System.setProperty("gallaro.server", server.baseUrl());
        AppUpdateManager.Companion.getInstance(app).getState().setValue(AppUpdateManager.State.NONE);
    }

    /**
     * The remote config client and the update state are process-wide: put the stub server's values back in force,
     * so the next start (of this class or the next) doesn't open on a required update.
     */
    @After
    public void restoreStubRemoteConfig() throws Exception {
        fetchRemoteConfigFrom(server);
        FirebaseRemoteConfig.getInstance().activate();
        AppUpdateManager.Companion.getInstance(app).getState().setValue(AppUpdateManager.State.NONE);
        // Leaves the process lifecycle in the background, so apps of later tests don't start out in the foreground.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /**
     * Fetches the remote config from that server now; the app's next fetch (at most every second at start) then
     * activates these values.
     */
    private static void fetchRemoteConfigFrom(ReplacementServer from) throws Exception {
        System.setProperty("gallaro.server", from.baseUrl());
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        AppStart.settleUntil(Duration.ofSeconds(15), fetch::isComplete);
        assertTrue(fetch.isSuccessful());
    }

    /** The last dialog showing over that activity (activities of earlier tests in this process may show their own). */
    private static Dialog shownDialog(Activity owner) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (dialog.isShowing() && context == owner) found = dialog;
        }
        return found;
    }

    /** The app goes to the background and comes back (the process lifecycle that AppLifecycleObserver follows). */
    private static void backgroundAndForeground() throws Exception {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        AppStart.settle(Duration.ofMillis(300));
    }

    private void assertStoreIntent(Intent intent) {
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString()
                .startsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName() + "&"));
    }

    @Test
    public void newerAvailableVersionOffersTheUpdateAtMostOnceInThreeDays() throws Exception {
        // Never prompted before (the prompt time is kept where the shared update manager reads it).
        Application promptStore = AppUpdateManager.Companion.getInstance(app).getContext();
        AppSettingsKt.setLastAvailableUpdatePrompt(promptStore, 0L);
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        AppStart.settleUntil(Duration.ofSeconds(15), () -> shownDialog(main) != null);
        Dialog dialog = shownDialog(main);
        assertNotNull("no update dialog at start", dialog);
        String text = AppStart.visibleText(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains("Update available") && text.contains("Update now") && text.contains("Remind me later"));

        shadowOf(app).clearNextStartedActivities();
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle(Duration.ofMillis(300));
        assertStoreIntent(shadowOf(app).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Back in the foreground within three days: the check runs again and stays quiet.
        long prompted = AppSettingsKt.getLastAvailableUpdatePrompt(promptStore);
        assertTrue(prompted > 0);
        backgroundAndForeground();
        assertEquals(prompted, AppSettingsKt.getLastAvailableUpdatePrompt(promptStore));
        assertEquals(null, shownDialog(main));

        // Three days and a bit later the prompt comes back.
        AppSettingsKt.setLastAvailableUpdatePrompt(promptStore, System.currentTimeMillis() - Duration.ofDays(3).plusMinutes(5).toMillis());
        backgroundAndForeground();
        AppStart.settleUntil(Duration.ofSeconds(15), () -> shownDialog(main) != null);
        assertNotNull("no update dialog after three days", shownDialog(main));
        assertTrue(AppSettingsKt.getLastAvailableUpdatePrompt(promptStore) > prompted);
    }

    @Test
    public void newerRequiredVersionShowsTheUpdateRequiredScreenWhoseButtonOpensTheStore() throws Exception {
        fetchRemoteConfigFrom(requiredServer);
        Activity main = AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        AppStart.settleUntil(Duration.ofSeconds(15), main::isFinishing);
        assertTrue("the main screen stays open", main.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UpdateRequiredActivity.class.getName(), next.getComponent().getClassName());

        Activity update = Robolectric.buildActivity(UpdateRequiredActivity.class, next).setup().get();
        String text = AppStart.visibleText(update.getWindow().getDecorView());
        assertTrue(text, text.contains("A new version of the app is required"));
        update.findViewById(R.id.buttonUpdate).performClick();
        assertStoreIntent(shadowOf(app).getNextStartedActivity());
    }
}
