package app.di;

import androidx.lifecycle.l0_2;
import app.story.UserDetailViewModel;

/**
 * Builds a UserDetailViewModel for each l0_2 value passed in.
 */
public interface ViewModelFactory {
    UserDetailViewModel create(l0_2 state);
}
