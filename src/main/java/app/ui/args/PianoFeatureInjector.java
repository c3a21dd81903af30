/*
 * Stores the given controller in a public field of a ScreenTrackingFragment by plain assignment,
 * with no null check or other validation.
 */
package app.ui.args;

import com.gallaro.ui.ScreenTrackingFragment;

import com.gallaro.feature.piano.PianoController;

public abstract class PianoFeatureInjector {
    public static void setPianoFeature(ScreenTrackingFragment receiver, PianoController pianoControl){
        receiver.pianoIdManager = pianoControl;
    }
}
