/*
 * Wraps AppModule.provideHistoryDao in a Dagger Factory: get() takes a GallaRoDb from the stored
 * provider, and the static method returns that database's TopicRepository, throwing
 * NullPointerException if it is null.
 */
package app.di;

import app.data.TopicRepository;
import com.gallaro.db.GallaRoDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedDaoFactory implements Factory {
    public final AppModule module;
    public final Provider providesProvider;

    public FeedDaoFactory(AppModule module, Provider providesProvider) {
        this.module = module;
        this.providesProvider = providesProvider;
    }

    public static FeedDaoFactory create(AppModule module, Provider providesProvider) {
        return new FeedDaoFactory(module, providesProvider);
    }

    public static TopicRepository provideFeedDao(AppModule module, GallaRoDb gallaRoDb) {
        return (TopicRepository) Preconditions.checkNotNullFromProvides(module.provideHistoryDao(gallaRoDb));
    }

    @Override
    public TopicRepository get() {
        // Every call fetches the database again, so the accessor returned belongs to whichever
        // GallaRoDb the provider yields.
        return provideFeedDao(this.module, (GallaRoDb) this.providesProvider.get());
    }
}
