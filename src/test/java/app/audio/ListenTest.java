package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import com.gallaro.AppStart;
import com.gallaro.feature.audio.AudioManager;
import com.gallaro.feature.audio.AudioPlayerBottomSheetContainer;
import com.gallaro.feature.audio.PlayerState;
import com.gallaro.ui.BaseNewsActivity;
import com.gallaro.ui.MainActivity;
import com.gallaro.ui.StoryActivity;
import com.google.gson.JsonObject;
import io.piano.android.id.PianoIdActivity;
import java.time.Duration;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import server.ReplacementServer;

/**
 * Listening to an article from the app's start: the story "Council sends $60 million parks bond to
 * voters" (GLR0012, further down the home list) has audio on the replacement server. Its audio card plays it through
 * Media3 into the bottom sheet's mini player, which expands to the full player (the main screen's bars fade, back
 * collapses it); their controls (play/pause, seek, rewind/forward, speed) change the controller's state. A vote goes
 * through the sign-in gate (BaseNewsActivity.startAudioOrLogin), which the paywall stand-in never passes, so the
 * votes that reach the server are sent by calling the audio controller as the gate would with a signed-in token.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    static final String HEADLINE = "Council sends $60 million parks bond to voters";
    static final String STORY_ID = "GLR0012";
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

    /** Bytes of audio the app's players wrote to Android's audio output (Robolectric takes them at once). */
    static final java.util.concurrent.atomic.AtomicLong audioOut = new java.util.concurrent.atomic.AtomicLong();
    static final ShadowAudioTrack.OnAudioDataWrittenListener COUNT = (track, data, format) -> audioOut.addAndGet(data.length);

    @Before
    public void countAudioOutput() {
        ShadowAudioTrack.addAudioDataListener(COUNT);
    }

    @After
    public void stopCountingAudioOutput() {
        ShadowAudioTrack.removeAudioDataListener(COUNT);
        // The player of this test's app would go on playing into the next test: the sheet swiped away releases it.
        if (used != null) used.onSheetHidden();
        used = null;
    }

    static AudioManager used;

    @Test
    public void notSignedInTheGateOpensLoginAndStartsNothing() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        AppStart.settle(Duration.ofMillis(500));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AudioManager audio = main.getAudioManager();
        int votes = server.audioVotes().size();

        // What the bottom sheet calls with the full player's thumbs-up.
        main.onPlayerExpandedChanged(true);
        AppStart.settle(Duration.ofMillis(500));

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the gate opened nothing", login);
        assertEquals(PianoIdActivity.class.getName(), login.getComponent().getClassName());
        assertNull("audio was started", audio.getCurrentTrack().getValue());
        assertEquals(PlayerState.Hidden, audio.getPlayerState().getValue());
        assertEquals(server.audioVotes().toString(), votes, server.audioVotes().size());
    }

    /**
     * One test for the player and the vote (a second Compose test in the same JVM gets no frames). Media3 plays
     * the file faster than real time into Robolectric's audio track and may reach its end (back to 0, paused) at
     * any time, so playing is checked once audio is out, and the controls are checked paused.
     */
    @Test
    public void theCardPlaysTheControlsChangeThePlayerAndAVoteNeedsSignIn() throws Exception {
        StoryActivity story = openAudioStory();
        AudioManager audio = used = story.getAudioManager();
        View sheet = sheet(story);
        click(story.getWindow().getDecorView(), "Listen to this article");
        // The story's track is set on Media3's player and played into Android's audio output.
        assertTrue(describe(audio), AppStart.settleUntil(Duration.ofSeconds(15), () -> { frames(); return audioOut.get() > 0; }));
        assertEquals(server.baseUrl() + "/audio/parks-bond-brief.wav",
                player(audio).getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(PlayerState.MiniPlayer, audio.getPlayerState().getValue());

        // Paused, the mini player shows the title and its play button, which plays again.
        audio.pause();
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> { frames(); return !playing(audio)
                && composeText(sheet).contains("Listening to:\n" + HEADLINE + "\nRewind 10 seconds\nPlay\n"); }));
        tap(sheet, "Play");
        assertTrue(describe(audio), player(audio).getPlayWhenReady());
        audio.pause();
        assertFalse(player(audio).getPlayWhenReady());
        // Paused, the article's card says so and plays again too.
        View page = story.getWindow().getDecorView();
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> { frames(); return composeText(page).contains("Paused"); }));
        tap(page, "Paused");
        assertTrue(describe(audio), player(audio).getPlayWhenReady());
        audio.pause();
        assertFalse(player(audio).getPlayWhenReady());

        // The mini player expands to the full player; the main screen's bars fade with the sheet.
        click(sheet, "Listening to:");
        View bar = launched.findViewById(com.gallaro.android.R.id.appbar);
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> { frames();
            return audio.getPlayerState().getValue() == PlayerState.FullPlayer && composeText(sheet).contains("Audio Quality:")
                    && bar.getAlpha() < 0.1f; }));

        // Seek bar, forward and rewind move the paused player and the controller's position.
        setSlider(sheet, 0.5f);
        assertEquals(150_000L, audio.getCurrentTrack().getValue().getCurrentTime());
        click(sheet, "Forward 10 seconds");
        assertEquals(160_000L, audio.getCurrentTrack().getValue().getCurrentTime());
        click(sheet, "Rewind 10 seconds");
        click(sheet, "Rewind 10 seconds");
        assertEquals(140_000L, audio.getCurrentTrack().getValue().getCurrentTime());
        AppStart.settleUntil(Duration.ofSeconds(5), () -> { frames(); return player(audio).getPlaybackState() == ExoPlayer.STATE_READY; });
        assertEquals(describe(audio), 140_000L, player(audio).getCurrentPosition());

        // Playback speed from its dialog.
        click(sheet, "1.0x");
        Dialog speeds = ShadowDialog.getLatestDialog();
        assertNotNull("no speed dialog", speeds);
        click(speeds.getWindow().getDecorView(), "1.5x");
        assertEquals(1.5f, audio.getPlaybackRate().getValue(), 0f);
        assertEquals(1.5f, player(audio).getPlaybackParameters().speed, 0f);

        // Not signed in (the paywall stand-in): the full player's vote opens login and nothing is sent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int votes = server.audioVotes().size();
        click(sheet, "Thumbs up");
        AppStart.settle(Duration.ofMillis(500));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the vote opened no login", login);
        assertEquals(PianoIdActivity.class.getName(), login.getComponent().getClassName());
        assertNull(audio.getCurrentTrack().getValue().getFeedback());
        assertEquals(server.audioVotes().toString(), votes, server.audioVotes().size());

        // Behind the gate: the controller called as startAudioOrLogin calls it for a signed-in listener.
        audio.startAudio(false, "listener-token", story);
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> server.audioVotes().size() == votes + 1));
        JsonObject vote = server.audioVotes().get(votes);
        assertEquals(STORY_ID, vote.get("storyId").getAsString());
        assertEquals(-1, vote.get("rating").getAsInt());
        assertEquals("listener-token", vote.get("token").getAsString());
        assertEquals(Boolean.FALSE, audio.getCurrentTrack().getValue().getFeedback());

        // Back on the main screen collapses the full player first; the bars come back.
        launched.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(PlayerState.MiniPlayer, audio.getPlayerState().getValue());
        assertFalse(launched.isFinishing());
        assertTrue(AppStart.settleUntil(Duration.ofSeconds(10), () -> { frames(); return bar.getAlpha() > 0.9f; }));
    }

    // ------------------------------------------------------------------ helpers

    static MainActivity launched;

    /** From the app's start: the home list's row of the story with audio, tapped, opens the reader on it. */
    static StoryActivity openAudioStory() throws Exception {
        Activity main = launched = (MainActivity) AppStart.launch(MainActivity.class.getName(), Duration.ofSeconds(10));
        Intent[] started = {null};
        int[] position = {0};
        AppStart.settleUntil(Duration.ofSeconds(40), () -> {
            RecyclerView list = AppStart.shownList(main.getWindow().getDecorView());
            if (list == null) return false;
            // Down the home list a few rows at a time (loading more at its end) until the story's row shows.
            list.scrollToPosition(Math.min(position[0], list.getAdapter().getItemCount() - 1));
            position[0] += 2;
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount() && started[0] == null; i++) {
                if (AppStart.visibleText(list.getChildAt(i)).contains(HEADLINE)) {
                    list.getChildAt(i).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
            return started[0] != null;
        });
        assertNotNull("no row \"" + HEADLINE + "\" started the reader", started[0]);
        assertEquals(StoryActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(STORY_ID, started[0].getStringExtra("storyId"));
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class, started[0]).setup().get();
        // The card waits for the audio's duration, read by a muted Media3 player whose playback thread works on the
        // clock: the clock moves with the real time, as on a device.
        assertTrue("no audio card: " + composeText(story.getWindow().getDecorView()), AppStart.runUntil(Duration.ofSeconds(30),
                () -> composeText(story.getWindow().getDecorView()).contains("Listen to this article")));
        return story;
    }

    static String describe(AudioManager audio) {
        ExoPlayer p = player(audio);
        return p == null ? "no player" : "state=" + p.getPlaybackState() + " playWhenReady=" + p.getPlayWhenReady() + " isPlaying=" + p.isPlaying()
                + " pos=" + p.getCurrentPosition() + " suppression=" + p.getPlaybackSuppressionReason() + " error=" + p.getPlayerError();
    }

    static boolean playing(AudioManager audio) {
        return audio.getCurrentTrack().getValue() != null && audio.getCurrentTrack().getValue().isPlaying();
    }

    /** The controller's Media3 player (private to it; read here to check what it was given). */
    static ExoPlayer player(AudioManager audio) {
        try {
            java.lang.reflect.Field field = AudioManager.class.getDeclaredField("player");
            field.setAccessible(true);
            return (ExoPlayer) field.get(audio);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets animations (the bottom sheet settling) run their frames. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static View sheet(Activity activity) {
        View found = findView(activity.getWindow().getDecorView(), AudioPlayerBottomSheetContainer.class);
        assertNotNull("no audio bottom sheet", found);
        return found;
    }

    static View findView(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts and content descriptions of the shown Compose content under root, one a line. */
    static String composeText(View root) {
        StringBuilder out = new StringBuilder();
        for (SemanticsNode rootNode : composeRoots(root, new java.util.ArrayList<>())) collect(rootNode, out);
        return out.toString();
    }

    static List<SemanticsNode> composeRoots(View view, List<SemanticsNode> out) {
        if (!view.isShown()) return out;
        if (view instanceof ViewRootForTest) out.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static void collect(SemanticsNode node, StringBuilder out) {
        String label = label(node.getConfig());
        if (label != null) out.append(label).append('\n');
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    static String label(SemanticsConfiguration config) {
        StringBuilder out = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) out.append(text.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (String text : config.get(SemanticsProperties.INSTANCE.getContentDescription())) out.append(text);
        }
        return out.length() == 0 ? null : out.toString();
    }

    static SemanticsNode find(View root, java.util.function.Predicate<SemanticsNode> match) {
        for (SemanticsNode rootNode : composeRoots(root, new java.util.ArrayList<>())) {
            SemanticsNode found = find(rootNode, match);
            if (found != null) return found;
        }
        return null;
    }

    static SemanticsNode find(SemanticsNode node, java.util.function.Predicate<SemanticsNode> match) {
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, match);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the Compose element showing label (text or content description): its nearest clickable node. */
    static void click(View root, String label) {
        tap(root, label);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tap alone, with nothing else run on the main thread after it. */
    @SuppressWarnings("unchecked")
    static void tap(View root, String label) {
        SemanticsNode node = find(root, n -> label.equals(label(n.getConfig())));
        assertNotNull("no \"" + label + "\" in:\n" + composeText(root), node);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        assertNotNull("\"" + label + "\" is not clickable", node);
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** Drags the full player's seek bar to a fraction of the track, as the slider reports a finished drag. */
    @SuppressWarnings("unchecked")
    static void setSlider(View root, float fraction) {
        SemanticsNode slider = find(root, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress()));
        assertNotNull("no seek bar in:\n" + composeText(root), slider);
        AccessibilityAction<Function1<Float, Boolean>> action = slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress());
        action.getAction().invoke(fraction);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
