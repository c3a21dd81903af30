package app.ui.args;

import androidx.lifecycle.y0_2;

import com.gallaro.ui.SettingsFragment;

public abstract class SettingsFragmentInjector {
    /**
     * Assigns the factory to the fragment's field, replacing any earlier value.
     */
    public static void injectViewModelFactory(SettingsFragment instance, y0_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
