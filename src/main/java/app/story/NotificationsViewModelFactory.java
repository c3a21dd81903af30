/*
 * Builds a new NotificationsViewModel on every get(), using the repository its provider supplies
 * at that moment. create only wraps the provider, while newInstance builds a view model straight
 * from a repository.
 */
package app.story;

import app.notifications.NotificationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsViewModelFactory implements Factory {
    public final Provider repositoryProvider;

    public NotificationsViewModelFactory(Provider provider) {
        super();
        this.repositoryProvider = provider;
    }

    public static NotificationsViewModelFactory create(Provider provider) {
        NotificationsViewModelFactory factory = new NotificationsViewModelFactory(provider);
        return factory;
    }

    public static NotificationsViewModel newInstance(NotificationRepository notificationRepository) {
        NotificationsViewModel viewModel = new NotificationsViewModel(notificationRepository);
        return viewModel;
    }

    @Override
    public NotificationsViewModel get() {
        // The provider is asked on each call, so each view model gets whatever repository the
        // provider returns at that time.
        NotificationRepository repository = (NotificationRepository) this.repositoryProvider.get();
        return NotificationsViewModelFactory.newInstance(repository);
    }
}
