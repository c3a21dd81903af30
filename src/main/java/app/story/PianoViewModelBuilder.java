package app.story;

import android.app.Application;

import androidx.lifecycle.l0_2;

import com.gallaro.feature.piano.PianoController;

/**
 * Unlike the factories, this takes the owner on each call, so one builder can create a
 * PianoViewModel for different owners. Only the controller and the Application come from
 * providers.
 */
public final class PianoViewModelBuilder {
    public final gq.Provider pianoConfigProvider;
    public final gq.Provider applicationProvider;

    public PianoViewModelBuilder(gq.Provider pianoConfigProvider, gq.Provider applicationProvider) {
        this.pianoConfigProvider = pianoConfigProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PianoViewModelBuilder create(
            gq.Provider pianoConfigProvider,
            gq.Provider applicationProvider
            ) {

        return new PianoViewModelBuilder(
                pianoConfigProvider,
                applicationProvider);
    }

    public static PianoViewModel newInstance(
            PianoController pianoController,
            Application application,
            l0_2 owner) {

        return new PianoViewModel(
                pianoController,
                application,
                owner);

    }

    public PianoViewModel get(l0_2 owner) {
        return newInstance(
                (PianoController)this.pianoConfigProvider.get(),
                (Application)this.applicationProvider.get(),
                owner);
    }
}
