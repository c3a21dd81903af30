package app.story;

import app.notifications.NotificationRepository;

/**
 * Each get call reads the provider again and builds a new NotificationsViewModel around that
 * repository.
 */
public final class NotificationsViewModelFactory implements gq.d_2 {
    public final gq.h_2 repositoryProvider;

    public NotificationsViewModelFactory(gq.h_2 provider) {
        super();
        this.repositoryProvider = provider;
    }

    public static NotificationsViewModelFactory create(gq.h_2 provider) {
        NotificationsViewModelFactory factory = new NotificationsViewModelFactory(provider);
        return factory;
    }

    /**
     * This is the single construction point used by get. Callers that already hold a repository
     * may use it directly.
     */
    public static NotificationsViewModel newInstance(NotificationRepository notificationRepository) {
        NotificationsViewModel viewModel = new NotificationsViewModel(notificationRepository);
        return viewModel;
    }

    @Override
    public NotificationsViewModel get() {
        NotificationRepository repository = (NotificationRepository) this.repositoryProvider.get();
        return NotificationsViewModelFactory.newInstance(repository);
    }
}
