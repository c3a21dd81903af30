/*
 * Assigns a ViewModelProvider.Factory directly to a StoryListFragment's public field, with no
 * checks, so a null is stored as given.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.StoryListFragment;

public abstract class StoryListFragmentInjector {

    public static void setViewModelFactory(StoryListFragment receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

}
