/*
 * Stores the given ViewModelProvider.Factory in a SearchFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.SearchFragment;

public abstract class SearchFragmentInjector {
    public static void injectViewModelFactory(SearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
