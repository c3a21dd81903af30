/*
 * Wraps AppModule.provideUserDao as a Dagger Factory: get() takes a GallaRoDb from the stored
 * provider, and the static method returns that database's SectionQueries, throwing
 * NullPointerException if it is null.
 */
package app.di;

import app.data.SectionQueries;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDaoFactory implements Factory {
    public final AppModule module;
    public final Provider providesProvider;

    public UserDaoFactory(AppModule module, Provider providesProvider) {
        this.module = module;
        this.providesProvider = providesProvider;
    }

    public static UserDaoFactory create(AppModule module, Provider providesProvider) {
        return new UserDaoFactory(module, providesProvider);
    }

    public static SectionQueries provideUserDao(AppModule module, GallaRoDb gallaRoDb) {
        return (SectionQueries) Preconditions.checkNotNullFromProvides(module.provideUserDao(gallaRoDb));
    }

    @Override
    public SectionQueries get() {
        // The GallaRoDb is fetched on every call, so the result belongs to whatever database the
        // provider yields then.
        return provideUserDao(this.module, (GallaRoDb) this.providesProvider.get());
    }
}
