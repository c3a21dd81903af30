/*
 * Builds MoreMenuViewModel instances from three providers: a NotificationRepository, a
 * PianoController and an Application. create() only stores the providers. Each get() resolves all
 * three at that moment and constructs a new view model through newInstance, which callers can also
 * use directly when they already hold the dependencies.
 */
package app.story;

import android.app.Application;

import app.notifications.NotificationRepository;
import com.gallaro.feature.piano.PianoController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PianoViewModelFactory implements Factory {
    public final Provider repositoryProvider;
    public final Provider pianoConfigProvider;
    public final Provider applicationProvider;

    public PianoViewModelFactory(
            Provider repositoryProvider,
            Provider pianoConfigProvider,
            Provider applicationProvider
            ) {
        this.repositoryProvider = repositoryProvider;
        this.pianoConfigProvider = pianoConfigProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PianoViewModelFactory create(
            Provider repositoryProvider,
            Provider pianoConfigProvider,
            Provider applicationProvider
            ) {

        return new PianoViewModelFactory(
                repositoryProvider,
                pianoConfigProvider,
                applicationProvider);
    }

    public static MoreMenuViewModel newInstance(
            NotificationRepository repository,
            PianoController pianoController,
            Application application) {

        return new MoreMenuViewModel(
                repository,
                pianoController,
                application);

    }

    @Override
    public MoreMenuViewModel get() {

        // The providers are read in constructor order, so repositoryProvider must yield a
        // NotificationRepository and pianoConfigProvider a PianoController. A mismatch fails at
        // these casts with ClassCastException.
        return newInstance(
                (NotificationRepository) this.repositoryProvider.get(),
                (PianoController) this.pianoConfigProvider.get(),
                (Application) this.applicationProvider.get());
    }
}
