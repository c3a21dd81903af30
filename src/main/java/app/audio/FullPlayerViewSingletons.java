/*
 * Holds the full player's four shared content lambdas: play/pause icon, slider track, "Done" label
 * and "Playback Speed" label. Each is created once at class load by d1.c_2.b with the number its
 * content class also passes to v0.q_2.Q. The fields are public and non-final, so reassigning one
 * changes what its getter returns.
 */
package app.audio;

import ls.p_2;
import ls.q_2;
import ls.r_2;

public final class FullPlayerViewSingletons {
    public static final FullPlayerViewSingletons INSTANCE = new FullPlayerViewSingletons();
    public static r_2 playPauseContent = d1.c_2.b(-1831328961, false, PlayPauseContent.INSTANCE);
    public static q_2 sliderContent = d1.c_2.b(-536530059, false, SliderContent.INSTANCE);
    public static q_2 doneButtonContent = d1.c_2.b(-610973598, false, DoneButtonContent.INSTANCE);
    public static p_2 playbackSpeedContent = d1.c_2.b(-1076017943, false, PlaybackSpeedContent.INSTANCE);

    public final r_2 getPlayPauseContent() {
        return playPauseContent;
    }

    public final q_2 getSliderContent() {
        return sliderContent;
    }

    public final q_2 getDoneButtonContent() {
        return doneButtonContent;
    }

    public final p_2 getPlaybackSpeedContent() {
        return playbackSpeedContent;
    }
}
