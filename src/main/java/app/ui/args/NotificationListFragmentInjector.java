package app.ui.args;

import androidx.lifecycle.y0_2;

import com.gallaro.ui.NotificationListFragment;

public abstract class NotificationListFragmentInjector {
    /**
     * Writes the factory straight into the fragment's field, replacing any earlier value.
     */
    public static void injectViewModelFactory(NotificationListFragment fragment,
            y0_2.c_2 viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
