package com.gallaro.di;

import android.app.Application;

import com.gallaro.db.GallaRoDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GallaRoDb from the Application. Nothing is held here, so repeated get() calls return
 * a single database only if this factory is wrapped by a scope.
 */
public final class AppModule_ProvideDbFactory implements Factory<GallaRoDb> {
    private final AppModule module;

    private final Provider<Application> contextProvider;

    public AppModule_ProvideDbFactory(AppModule module, Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GallaRoDb get() {
        return provideDb(module, contextProvider.get());
    }

    public static AppModule_ProvideDbFactory create(AppModule module,
            Provider<Application> contextProvider) {
        return new AppModule_ProvideDbFactory(module, contextProvider);
    }

    /**
     * If the module returns null, this throws NullPointerException instead of injecting null.
     */
    public static GallaRoDb provideDb(AppModule instance, Application context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDb(context));
    }
}
