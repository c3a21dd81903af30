/*
 * Makes an UploadsService via NetworkModule.provideUploadsService: get() fetches a Retrofit from
 * the provider stored by create, and the static method calls the module and throws
 * NullPointerException if it returns null.
 */
package app.di;

import com.gallaro.feature.liveupdates.data.api.UploadsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class UploadsServiceFactory implements Factory {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public UploadsServiceFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static UploadsServiceFactory create(NetworkModule module, Provider retrofitProvider) {
        return new UploadsServiceFactory(module, retrofitProvider);
    }

    public static UploadsService provideUploadsService(NetworkModule module, Retrofit retrofit) {
        return (UploadsService) Preconditions.checkNotNullFromProvides(module.provideUploadsService(retrofit));
    }

    @Override
    public UploadsService get() {
        // The service follows whichever Retrofit the provider returns, and nothing is cached
        // between calls.
        return provideUploadsService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
