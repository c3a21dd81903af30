/*
 * Builds AppSettingsViewModel instances from an injected Application provider; get() asks the
 * provider for the Application on every call and passes it to newInstance, so each call yields a
 * new view model.
 */
package app.story;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationViewModelFactory implements Factory {

    public final Provider applicationProvider;

    public ApplicationViewModelFactory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationViewModelFactory create(Provider applicationProvider) {
        return new ApplicationViewModelFactory(applicationProvider);
    }

    public static AppSettingsViewModel newInstance(Application application) {
        return new AppSettingsViewModel(application);
    }

    @Override
    public AppSettingsViewModel get() {
        // A provider that supplies anything other than an Application fails at this cast with
        // ClassCastException.
        return newInstance((Application) this.applicationProvider.get());
    }
}
