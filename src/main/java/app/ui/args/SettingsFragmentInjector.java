/*
 * Stores the given ViewModelProvider.Factory in a SettingsFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.SettingsFragment;

public abstract class SettingsFragmentInjector {
    public static void injectViewModelFactory(SettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
