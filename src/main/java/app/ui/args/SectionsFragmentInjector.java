/*
 * Assigns the supplied ViewModelProvider.Factory to a SectionsFragment's viewModelFactory field; a
 * null argument is stored as it is.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.SectionsFragment;

public abstract class SectionsFragmentInjector {
    public static void injectViewModelFactory(SectionsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
