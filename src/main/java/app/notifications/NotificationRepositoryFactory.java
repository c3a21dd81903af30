package app.notifications;

import android.app.Application;

import com.gallaro.api.GallaRoService;

import app.data.NotificationDao;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;

/**
 * Builds a new repository on every get(); nothing is cached, and each provider is read per call.
 */
public final class NotificationRepositoryFactory implements gq.d_2 {
    public final gq.h_2 context;
    public final gq.h_2 notificationDao;
    public final gq.h_2 savedTopicDao;
    public final gq.h_2 service;
    public final gq.h_2 topicDao;

    /**
     * Provider order must match the repository constructor. All providers are untyped, so a swap
     * only surfaces as a cast failure in get().
     */
    public NotificationRepositoryFactory(gq.h_2 serviceProvider, gq.h_2 notificationDaoProvider, gq.h_2 topicDaoProvider, gq.h_2 savedTopicDaoProvider, gq.h_2 contextProvider) {
        this.service = serviceProvider;
        this.notificationDao = notificationDaoProvider;
        this.topicDao = topicDaoProvider;
        this.savedTopicDao = savedTopicDaoProvider;
        this.context = contextProvider;
    }

    public static NotificationRepositoryFactory create(gq.h_2 serviceProvider, gq.h_2 notificationDaoProvider, gq.h_2 topicDaoProvider, gq.h_2 savedTopicDaoProvider, gq.h_2 contextProvider) {
        return new NotificationRepositoryFactory(serviceProvider, notificationDaoProvider, topicDaoProvider, savedTopicDaoProvider, contextProvider);
    }

    public static NotificationRepository createRepository(GallaRoService gallaRoService, NotificationDao notificationDao, NotificationTopicDao2 topicDao, NotificationTopicDao savedTopicDao, Application application) {
        return new NotificationRepository(gallaRoService, notificationDao, topicDao, savedTopicDao, application);
    }

    @Override
    public NotificationRepository get() {
        // Casts fix each provider's expected type; a wrongly bound provider fails here.
        return createRepository((GallaRoService) this.service.get(), (NotificationDao) this.notificationDao.get(), (NotificationTopicDao2) this.topicDao.get(), (NotificationTopicDao) this.savedTopicDao.get(), (Application) this.context.get());
    }
}
