/*
 * Builds the AppLifecycleObserver through AppModule.provideNotificationCoordinator. create keeps
 * four providers, for the notification, section and story repositories and the Application, and
 * get() draws one value from each and hands them to the static method. AppModule constructs a new
 * observer on every call, so each get() returns a separate object, and the static method throws
 * NullPointerException if the module returns null.
 */
package app.di;

import android.app.Application;
import app.notifications.NotificationRepository;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;
import app.viewmodel.AppLifecycleObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationCoordinatorFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider notificationRepositoryProvider;
    public final AppModule module;
    public final Provider sectionRepositoryProvider;
    public final Provider storyRepositoryProvider;

    /**
     * Fields are declared in a different order than these parameters. The providers are raw, so
     * passing them in another order compiles and fails only at get() with a ClassCastException.
     */
    public NotificationCoordinatorFactory(AppModule module, Provider notificationRepositoryProvider, Provider sectionRepositoryProvider, Provider storyRepositoryProvider, Provider applicationProvider) {
        this.module = module;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.sectionRepositoryProvider = sectionRepositoryProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static NotificationCoordinatorFactory create(AppModule module, Provider notificationRepositoryProvider, Provider sectionRepositoryProvider, Provider storyRepositoryProvider, Provider applicationProvider) {
        return new NotificationCoordinatorFactory(module, notificationRepositoryProvider, sectionRepositoryProvider, storyRepositoryProvider, applicationProvider);
    }

    public static AppLifecycleObserver provideNotificationCoordinator(AppModule module, NotificationRepository notificationRepository, SectionRepository sectionRepository, StoryRepository storyRepository, Application application) {
        return (AppLifecycleObserver) Preconditions.checkNotNullFromProvides(module.provideNotificationCoordinator(notificationRepository, sectionRepository, storyRepository, application));
    }

    @Override
    public AppLifecycleObserver get() {
        // The providers are called in parameter order: notification, section, story, then
        // Application.
        return provideNotificationCoordinator(this.module, (NotificationRepository) this.notificationRepositoryProvider.get(), (SectionRepository) this.sectionRepositoryProvider.get(), (StoryRepository) this.storyRepositoryProvider.get(), (Application) this.applicationProvider.get());
    }
}
