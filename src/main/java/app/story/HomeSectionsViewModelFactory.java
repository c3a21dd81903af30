/*
 * Builds HomeSectionsViewModel instances from two providers. get() pulls a fresh SectionRepository
 * and Application on each call, and because the view model subscribes in its constructor, every
 * get() also starts a new repository subscription.
 */
package app.story;

import android.app.Application;

import app.notifications.SectionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeSectionsViewModelFactory implements Factory {
    public final Provider repositoryProvider;
    public final Provider applicationProvider;

    public HomeSectionsViewModelFactory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.applicationProvider = provider2;
    }

    public static HomeSectionsViewModelFactory create(Provider provider, Provider provider2) {
        return new HomeSectionsViewModelFactory(provider, provider2);
    }

    public static HomeSectionsViewModel newInstance(SectionRepository sectionRepository, Application application) {
        return new HomeSectionsViewModel(sectionRepository, application);
    }

    @Override
    public HomeSectionsViewModel get() {
        // Provider order matters: the first must supply a SectionRepository and the second an
        // Application, or these casts throw ClassCastException.
        return newInstance((SectionRepository) this.repositoryProvider.get(), (Application) this.applicationProvider.get());
    }
}
