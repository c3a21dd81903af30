package com.gallaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ReplacementServer;

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): with the replacement server running, starts the
 * launcher activity that the manifest names, follows the activities it starts until the main screen shows, and
 * writes that screen as target/start/main-screen.png and its visible text as target/start/main-screen.txt.
 * Not a test of its own (its name keeps it out of the default test run); AppStartTest reuses {@link #launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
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

    /** Starts the manifest's launcher and follows started activities until one named mainClass is resumed. */
    public static Activity launch(String mainClass, Duration timeout) throws Exception {
        // A start is a new process: no night mode or configuration kept from an earlier test's app.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        com.gallaro.app.AppSettings.INSTANCE.setConfiguration(null);
        // Nor the remote-config client's last fetch time (its fetch interval would skip this start's fetch).
        java.lang.reflect.Field lastFetch = com.google.firebase.remoteconfig.FirebaseRemoteConfig.class.getDeclaredField("lastFetchMillis");
        lastFetch.setAccessible(true);
        lastFetch.setLong(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance(), 0L);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        Activity current = start(launchers.get(0).activityInfo.name, intent);
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (!current.getClass().getName().equals(mainClass)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + mainClass + " after " + current);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) current = start(next.getComponent().getClassName(), next);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(String name, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
    }

    /** Lets background work (network, database) finish and the main looper run its results. */
    public static void settle(Duration time) throws InterruptedException {
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Settles until the condition holds or the time is up; tells whether it held. */
    public static boolean settleUntil(Duration time, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + time.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            settle(Duration.ofMillis(100));
        }
        return true;
    }

    /**
     * Like settleUntil, but the main looper's clock moves on with the real time, so posted delays (a view model's
     * poll, Compose's frames) come due.
     */
    public static boolean runUntil(Duration time, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + time.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            long before = System.currentTimeMillis();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - before));
        }
        return true;
    }

    /** The first list on screen that shows rows, or null. */
    public static androidx.recyclerview.widget.RecyclerView shownList(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()
                && ((ViewGroup) root).getChildCount() > 0) return (androidx.recyclerview.widget.RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown text view that shows exactly the text, or null. */
    public static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the shown text, or the nearest clickable view around it. */
    public static void tapText(View root, String text) {
        View target = findText(root, text);
        if (target == null) throw new AssertionError("no view shows " + text + " in: " + visibleText(root));
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
    }

    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void startAndShowMainScreen() throws Exception {
        Activity main = launch("com.gallaro.ui.MainActivity", Duration.ofSeconds(10));
        settle(Duration.ofSeconds(3));
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(dir, "main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Files.write(new File(dir, "main-screen.txt").toPath(), visibleText(root).getBytes(StandardCharsets.UTF_8));
        System.out.println("Main screen written to " + dir.getAbsolutePath());
    }
}
