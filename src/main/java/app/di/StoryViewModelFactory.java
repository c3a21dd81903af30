package app.di;

import androidx.lifecycle.l0_2;
import app.story.PianoViewModel;

/**
 * Builds a PianoViewModel for each l0_2 value passed in.
 */
public interface StoryViewModelFactory {
    PianoViewModel create(l0_2 state);
}
