/*
 * Assigns the supplied ViewModelProvider.Factory to a NotificationListFragment's viewModelFactory
 * field, replacing any value already there.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.NotificationListFragment;

public abstract class NotificationListFragmentInjector {
    public static void injectViewModelFactory(NotificationListFragment fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
