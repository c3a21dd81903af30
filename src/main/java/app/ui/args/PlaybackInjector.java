/*
 * Three static setters that put an audio analytics tracker, an AudioManager and a controller into
 * public fields of a BaseNewsActivity. Each is a plain assignment with no checks, independent of
 * the others, so they can run in any order and a null is stored as given.
 */
package app.ui.args;

import app.audio.AudioAnalyticsTracker;

import com.gallaro.feature.audio.AudioManager;
import com.gallaro.feature.piano.PianoController;
import com.gallaro.ui.BaseNewsActivity;

public abstract class PlaybackInjector {

    public static void setPlaybackController(BaseNewsActivity receiver, AudioAnalyticsTracker audioAnalytics) {
        receiver.audioAnalytics = audioAnalytics;
    }

    public static void setAudioFeature(BaseNewsActivity receiver, AudioManager audioManager){
        receiver.audioManager = audioManager;
    }

    public static void setPianoFeature(BaseNewsActivity receiver, PianoController pianoControl){
        receiver.pianoIdManager = pianoControl;
    }
}
