/*
 * Dagger factory that assembles an ObitRepository from eight providers. Every get call pulls a
 * value from each provider and builds a new instance through createBundle; the factory keeps no
 * instance of its own.
 */
package app.notifications;

import android.app.Application;

import com.gallaro.api.ArcService;
import com.gallaro.api.GallaRoService;

import app.data.AuthorDao;
import app.data.SectionQueries;
import app.data.TopicRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationServicesFactory implements Factory {
    public final Provider arcLegacyService;
    public final Provider arcService;
    public final Provider context;
    public final Provider gallaRoService;
    public final Provider legacyService;
    /**
     * store supplies the SectionQueries argument, topicStore the TopicRepository and tagStore the
     * AuthorDao.
     */
    public final Provider store;
    public final Provider tagStore;
    public final Provider topicStore;

    public NotificationServicesFactory(Provider gallaRoServiceProvider, Provider storeProvider, Provider topicStoreProvider, Provider tagStoreProvider, Provider contextProvider, Provider legacyServiceProvider, Provider arcServiceProvider, Provider arcLegacyServiceProvider) {
        this.gallaRoService = gallaRoServiceProvider;
        this.store = storeProvider;
        this.topicStore = topicStoreProvider;
        this.tagStore = tagStoreProvider;
        this.context = contextProvider;
        this.legacyService = legacyServiceProvider;
        this.arcService = arcServiceProvider;
        this.arcLegacyService = arcLegacyServiceProvider;
    }

    /**
     * Providers are stored by name, and the names, not the raw Provider types, decide which
     * constructor slot each one fills in get.
     */
    public static NotificationServicesFactory create(Provider gallaRoServiceProvider, Provider storeProvider, Provider topicStoreProvider, Provider tagStoreProvider, Provider contextProvider, Provider legacyServiceProvider, Provider arcServiceProvider, Provider arcLegacyServiceProvider) {
        return new NotificationServicesFactory(gallaRoServiceProvider, storeProvider, topicStoreProvider, tagStoreProvider, contextProvider, legacyServiceProvider, arcServiceProvider, arcLegacyServiceProvider);
    }

    /**
     * Two GallaRoService and two ArcService arguments share types, so swapping either pair
     * passes the casts unnoticed.
     */
    public static ObitRepository createBundle(GallaRoService gallaRoService, SectionQueries sectionQueries, TopicRepository topicRepository, AuthorDao authorDao, Application application, GallaRoService legacyService, ArcService arcService, ArcService arcLegacyService) {
        return new ObitRepository(gallaRoService, sectionQueries, topicRepository, authorDao, application, legacyService, arcService, arcLegacyService);
    }

    @Override
    public ObitRepository get() {
        // The casts happen at get time, so a provider bound to a different type throws a
        // ClassCastException here. The order follows createBundle: gallaRoService comes first and
        // legacyService sixth, arcService seventh and arcLegacyService last.
        return createBundle((GallaRoService) this.gallaRoService.get(), (SectionQueries) this.store.get(), (TopicRepository) this.topicStore.get(), (AuthorDao) this.tagStore.get(), (Application) this.context.get(), (GallaRoService) this.legacyService.get(), (ArcService) this.arcService.get(), (ArcService) this.arcLegacyService.get());
    }
}
