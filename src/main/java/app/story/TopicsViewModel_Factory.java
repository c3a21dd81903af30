package app.story;

import android.app.Application;

import app.notifications.NotificationRepository;

/**
 * Creates a new TopicsViewModel on every get call and reads both providers each time. The first
 * provider must yield a NotificationRepository and the second an Application, or the casts fail.
 */
public final class TopicsViewModel_Factory implements gq.d_2 {

    public final gq.h_2 repositoryProvider;
    public final gq.h_2 applicationProvider;

    public TopicsViewModel_Factory(gq.h_2 repositoryProvider, gq.h_2 applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static TopicsViewModel_Factory create(gq.h_2 repositoryProvider, gq.h_2 applicationProvider) {
        return new TopicsViewModel_Factory(repositoryProvider, applicationProvider);
    }

    public static TopicsViewModel newInstance(NotificationRepository repository, Application application) {
        return new TopicsViewModel(repository, application);
    }

    @Override
    public TopicsViewModel get() {
        return newInstance((NotificationRepository) repositoryProvider.get(), (Application) applicationProvider.get());
    }
}
