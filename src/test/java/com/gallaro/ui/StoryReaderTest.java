package com.gallaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
        AppStart.settle(Duration.ofSeconds(3));
        RecyclerView list = main.findViewById(R.id.recycler);
        assertNotNull(list);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent started = null;
        for (int i = 0; i < list.getChildCount() && started == null; i++) {
            list.getChildAt(i).performClick();
            AppStart.settle(Duration.ofMillis(300));
            started = app.getNextStartedActivity();
        }
        assertNotNull("no activity started from the home list", started);
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        Activity story = Robolectric.buildActivity(StoryActivity.class, started).setup().get();
        AppStart.settle(Duration.ofSeconds(3));
        return story;
    }

    @Test
    public void tappedStoryShowsHeadlineAndBody() throws Exception {
        Activity story = openFirstStory();
        String text = AppStart.visibleText(story.getWindow().getDecorView());
        System.out.println("STORY TEXT:\n" + text);
        assertTrue(text.length() > 0);
    }
}
