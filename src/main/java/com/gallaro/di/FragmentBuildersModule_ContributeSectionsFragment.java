/*
 * Makes SectionsFragment injectable through dagger.android: the module names a subcomponent for it
 * and puts that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.gallaro.di;

import com.gallaro.ui.SectionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSectionsFragment {
  private FragmentBuildersModule_ContributeSectionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SectionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SectionsFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<SectionsFragment> gives the subcomponent its inject method, which
   * fills the fragment's injected members.
   */
  @Subcomponent
  public interface SectionsFragmentSubcomponent extends AndroidInjector<SectionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SectionsFragment> {}
  }
}
