/*
 * Assigns the supplied ViewModelProvider.Factory to a NotificationSettingsFragment's
 * viewModelFactory field, replacing any value already there.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.NotificationSettingsFragment;

public abstract class NotificationSettingsFragmentInjector {
    public static void injectViewModelFactory(NotificationSettingsFragment fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
