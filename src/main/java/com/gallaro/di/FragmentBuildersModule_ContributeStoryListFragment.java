/*
 * Declares a subcomponent that injects StoryListFragment and exposes its factory in
 * dagger.android's map of injector factories under StoryListFragment.class.
 */
package com.gallaro.di;

import com.gallaro.ui.StoryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStoryListFragment {
  private FragmentBuildersModule_ContributeStoryListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoryListFragmentSubcomponent extends AndroidInjector<StoryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryListFragment> {}
  }
}
