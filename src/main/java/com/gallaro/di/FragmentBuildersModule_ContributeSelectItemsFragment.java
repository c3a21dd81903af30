/*
 * Registers an injector for SelectItemsFragment: the subcomponent listed on the module is
 * reachable through a factory bound into dagger.android's map under SelectItemsFragment.class.
 */
package com.gallaro.di;

import com.gallaro.ui.SelectItemsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSelectItemsFragment {
  private FragmentBuildersModule_ContributeSelectItemsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectItemsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectItemsFragmentSubcomponent extends AndroidInjector<SelectItemsFragment> {
    /**
     * The inherited create method takes the fragment instance and returns the subcomponent that
     * injects it; this interface adds no other method.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectItemsFragment> {}
  }
}
