/*
 * Gives StoryPagerFragment a dagger.android injector: the module names its subcomponent, and the
 * subcomponent's factory is added to the class-keyed map of injector factories.
 */
package com.gallaro.di;

import com.gallaro.ui.StoryPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStoryPagerFragment {
  private FragmentBuildersModule_ContributeStoryPagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StoryPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryPagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoryPagerFragmentSubcomponent extends AndroidInjector<StoryPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryPagerFragment> {}
  }
}
