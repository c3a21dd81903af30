/*
 * Supplies a PianoController by reading a PianoRepository from the piano provider and the
 * Application from applicationProvider, then passing both to AppModule.providePianoPlayer. Both
 * providers are read again on every get(), and nothing is stored between calls.
 */
package app.di;

import android.app.Application;

import app.piano.PianoRepository;
import com.gallaro.feature.piano.PianoController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PianoFactory implements Factory<PianoController> {
  public final AppModule module;

  public final Provider<PianoRepository> piano;

  public final Provider<Application> applicationProvider;

  public PianoFactory(AppModule module, Provider<PianoRepository> piano,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.piano = piano;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PianoController get() {
    return providePiano(module, piano.get(), applicationProvider.get());
  }

  public static PianoFactory create(AppModule module, Provider<PianoRepository> piano,
      Provider<Application> applicationProvider) {
    return new PianoFactory(module, piano, applicationProvider);
  }

  /**
   * The repository comes first and the application second, matching the module method's
   * parameters. A null result raises a NullPointerException here.
   */
  public static PianoController providePiano(AppModule instance, PianoRepository repository,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePianoPlayer(repository, application));
  }
}
