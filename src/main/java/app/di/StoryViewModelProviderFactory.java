/*
 * Adapts a PianoViewModelBuilder to StoryViewModelFactory. bind wraps one new adapter in an
 * InstanceFactory, so that provider returns the same adapter on every get(), and create forwards
 * the SavedStateHandle to the builder's get.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.story.PianoViewModel;
import app.story.PianoViewModelBuilder;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class StoryViewModelProviderFactory implements StoryViewModelFactory {
    public final PianoViewModelBuilder provider;

    public StoryViewModelProviderFactory(PianoViewModelBuilder builder) {
        this.provider = builder;
    }

    public static Provider<StoryViewModelFactory> bind(PianoViewModelBuilder builder) {
        return InstanceFactory.create(new StoryViewModelProviderFactory(builder));
    }

    @Override
    public PianoViewModel create(SavedStateHandle state) {
        return this.provider.get(state);
    }
}
