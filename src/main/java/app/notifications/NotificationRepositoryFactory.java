/*
 * Dagger factory that builds a NotificationRepository from five providers. Each get call asks
 * every provider for a value and constructs a new repository, so any sharing of instances depends
 * on the providers, not on this class. The static create and createRepository methods let callers
 * build the factory or a repository directly.
 */
package app.notifications;

import android.app.Application;

import com.gallaro.api.GallaRoService;

import app.data.NotificationDao;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory {
    public final Provider context;
    public final Provider notificationDao;
    public final Provider savedTopicDao;
    public final Provider service;
    public final Provider topicDao;

    public NotificationRepositoryFactory(Provider serviceProvider, Provider notificationDaoProvider, Provider topicDaoProvider, Provider savedTopicDaoProvider, Provider contextProvider) {
        this.service = serviceProvider;
        this.notificationDao = notificationDaoProvider;
        this.topicDao = topicDaoProvider;
        this.savedTopicDao = savedTopicDaoProvider;
        this.context = contextProvider;
    }

    public static NotificationRepositoryFactory create(Provider serviceProvider, Provider notificationDaoProvider, Provider topicDaoProvider, Provider savedTopicDaoProvider, Provider contextProvider) {
        return new NotificationRepositoryFactory(serviceProvider, notificationDaoProvider, topicDaoProvider, savedTopicDaoProvider, contextProvider);
    }

    public static NotificationRepository createRepository(GallaRoService gallaRoService, NotificationDao notificationDao, NotificationTopicDao2 topicDao, NotificationTopicDao savedTopicDao, Application application) {
        return new NotificationRepository(gallaRoService, notificationDao, topicDao, savedTopicDao, application);
    }

    @Override
    public NotificationRepository get() {
        // Provider values are cast to the constructor's types, so a provider of the wrong type
        // fails here with a ClassCastException. topicDao fills the NotificationTopicDao2 slot and
        // savedTopicDao the NotificationTopicDao slot.
        return createRepository((GallaRoService) this.service.get(), (NotificationDao) this.notificationDao.get(), (NotificationTopicDao2) this.topicDao.get(), (NotificationTopicDao) this.savedTopicDao.get(), (Application) this.context.get());
    }
}
