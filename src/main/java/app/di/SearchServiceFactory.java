/*
 * Yields a QuerylySearchService via NetworkModule.provideQuerylySearchService: get() pulls a
 * Retrofit from the provider held since create, and the static method calls the module and throws
 * NullPointerException on a null result.
 */
package app.di;

import com.gallaro.api.QuerylySearchService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class SearchServiceFactory implements Factory {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public SearchServiceFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static SearchServiceFactory create(NetworkModule module, Provider retrofitProvider) {
        return new SearchServiceFactory(module, retrofitProvider);
    }

    public static QuerylySearchService provideSearchService(NetworkModule module, Retrofit retrofit) {
        return (QuerylySearchService) Preconditions.checkNotNullFromProvides(module.provideQuerylySearchService(retrofit));
    }

    @Override
    public QuerylySearchService get() {
        // The Retrofit used is whatever the provider supplies at call time; nothing is cached
        // here.
        return provideSearchService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
