/*
 * Dagger factory for TopicsViewModel. get asks the two providers for a NotificationRepository and
 * an Application on each call and passes them to newInstance, so every call builds a new view
 * model. create and the constructor take the repository provider first, matching the view model's
 * constructor order.
 */
package app.story;

import android.app.Application;

import app.notifications.NotificationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicsViewModel_Factory implements Factory {

    public final Provider repositoryProvider;
    public final Provider applicationProvider;

    public TopicsViewModel_Factory(Provider repositoryProvider, Provider applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static TopicsViewModel_Factory create(Provider repositoryProvider, Provider applicationProvider) {
        return new TopicsViewModel_Factory(repositoryProvider, applicationProvider);
    }

    public static TopicsViewModel newInstance(NotificationRepository repository, Application application) {
        return new TopicsViewModel(repository, application);
    }

    @Override
    public TopicsViewModel get() {
        // Provider results are untyped and cast here, so a provider bound to another type fails
        // with a ClassCastException.
        return newInstance((NotificationRepository) repositoryProvider.get(), (Application) applicationProvider.get());
    }
}
