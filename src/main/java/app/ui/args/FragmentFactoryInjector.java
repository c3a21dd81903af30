/*
 * Stores the given factory in an AuthorFragment's viewModelFactory field, replacing any earlier
 * value.
 */
package app.ui.args;

import app.di.NotificationSettingsPresenter;

import com.gallaro.ui.AuthorFragment;

public abstract class FragmentFactoryInjector {
    public static void injectFactory(AuthorFragment instance, NotificationSettingsPresenter factory) {
        instance.viewModelFactory = factory;
    }
}
