/*
 * Registers StoryFragment with dagger.android: its subcomponent is declared on the module, and the
 * subcomponent factory is bound into the class-keyed injector map.
 */
package com.gallaro.di;

import com.gallaro.ui.StoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStoryFragment {
  private FragmentBuildersModule_ContributeStoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent it inherits the parent component's bindings, so the fragment can receive
   * anything the parent provides.
   */
  @Subcomponent
  public interface StoryFragmentSubcomponent extends AndroidInjector<StoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryFragment> {}
  }
}
