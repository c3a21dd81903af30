/*
 * Assigns a ViewModelProvider.Factory directly to a SectionListFragment's public field, with no
 * validation, so any value, null included, is stored.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.SectionListFragment;

public abstract class SectionListFragmentInjector {

    public static void setViewModelFactory(SectionListFragment receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

}
