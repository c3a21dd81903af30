/*
 * Creates PianoViewModel instances from a PianoController and an Application taken from providers,
 * plus a SavedStateHandle that the caller passes to get(). Unlike the neighbouring factories it
 * does not implement Factory, because its get() needs that argument.
 */
package app.story;

import android.app.Application;

import com.gallaro.feature.piano.PianoController;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class PianoViewModelBuilder {
    public final Provider pianoConfigProvider;
    public final Provider applicationProvider;

    public PianoViewModelBuilder(Provider pianoConfigProvider, Provider applicationProvider) {
        this.pianoConfigProvider = pianoConfigProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PianoViewModelBuilder create(
            Provider pianoConfigProvider,
            Provider applicationProvider
            ) {

        return new PianoViewModelBuilder(
                pianoConfigProvider,
                applicationProvider);
    }

    public static PianoViewModel newInstance(
            PianoController pianoController,
            Application application,
            SavedStateHandle owner) {

        return new PianoViewModel(
                pianoController,
                application,
                owner);

    }

    /**
     * Each call reads both providers again, so the view model receives whatever controller and
     * application they supply at that moment.
     */
    public PianoViewModel get(SavedStateHandle owner) {
        return newInstance(
                (PianoController)this.pianoConfigProvider.get(),
                (Application)this.applicationProvider.get(),
                owner);
    }
}
