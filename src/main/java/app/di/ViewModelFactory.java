package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.story.UserDetailViewModel;

/**
 * Builds a UserDetailViewModel for each SavedStateHandle value passed in.
 */
public interface ViewModelFactory {
    UserDetailViewModel create(SavedStateHandle state);
}
