/*
 * Adapts a SectionViewModelFactory to ViewModelFactory. bind wraps one new adapter in an
 * InstanceFactory whose provider always returns that adapter, and create forwards the
 * SavedStateHandle to the wrapped factory's get.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.story.SectionViewModelFactory;
import app.story.UserDetailViewModel;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ViewModelProviderFactory implements ViewModelFactory {
    public final SectionViewModelFactory provider;

    public ViewModelProviderFactory(SectionViewModelFactory factory) {
        this.provider = factory;
    }

    public static Provider<ViewModelFactory> bind(SectionViewModelFactory factory) {
        return InstanceFactory.create(new ViewModelProviderFactory(factory));
    }

    @Override
    public UserDetailViewModel create(SavedStateHandle state) {
        return this.provider.get(state);
    }
}
