/*
 * Makes a PianoService through NetworkModule.providePianoService: get() fetches a Retrofit from
 * the stored provider, and the static method calls the module, rejecting a null result with
 * NullPointerException.
 */
package app.di;

import com.gallaro.feature.piano.PianoService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class PianoServiceFactory implements Factory {
    public final NetworkModule module;
    public final Provider retrofitProvider;

    public PianoServiceFactory(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PianoServiceFactory create(NetworkModule module, Provider retrofitProvider) {
        return new PianoServiceFactory(module, retrofitProvider);
    }

    public static PianoService providePianoService(NetworkModule module, Retrofit retrofit) {
        return (PianoService) Preconditions.checkNotNullFromProvides(module.providePianoService(retrofit));
    }

    @Override
    public PianoService get() {
        // Which Retrofit backs the service depends entirely on the provider passed to create, and
        // it is fetched again on every call.
        return providePianoService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
