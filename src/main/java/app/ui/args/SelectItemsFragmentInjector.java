/*
 * Assigns the supplied ViewModelProvider.Factory to a SelectItemsFragment's viewModelFactory
 * field, replacing any value already there.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.SelectItemsFragment;

public abstract class SelectItemsFragmentInjector {
    public static void injectViewModelFactory(SelectItemsFragment fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
