package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.story.PianoViewModel;

/**
 * Builds a PianoViewModel for each SavedStateHandle value passed in.
 */
public interface StoryViewModelFactory {
    PianoViewModel create(SavedStateHandle state);
}
