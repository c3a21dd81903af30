/*
 * Assigns a ViewModelProvider.Factory directly to a MoreFragment's public field, with no checks,
 * so any value passed, null included, is stored.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.MoreFragment;

public abstract class MoreFragmentInjector {

    public static void setViewModelFactory(MoreFragment receiver, ViewModelProvider.Factory viewModelFactory) {
        receiver.viewModelFactory = viewModelFactory;
    }

}
