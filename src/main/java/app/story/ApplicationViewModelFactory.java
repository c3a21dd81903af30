package app.story;

import android.app.Application;

/**
 * Builds a fresh AppSettingsViewModel on every get. The provider must yield an Application or the
 * cast throws.
 */
public final class ApplicationViewModelFactory implements gq.Factory {

    public final gq.Provider applicationProvider;

    public ApplicationViewModelFactory(gq.Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationViewModelFactory create(gq.Provider applicationProvider) {
        return new ApplicationViewModelFactory(applicationProvider);
    }

    public static AppSettingsViewModel newInstance(Application application) {
        return new AppSettingsViewModel(application);
    }

    @Override
    public AppSettingsViewModel get() {
        return newInstance((Application) this.applicationProvider.get());
    }
}
