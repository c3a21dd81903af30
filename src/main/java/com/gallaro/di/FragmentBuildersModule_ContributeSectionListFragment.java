/*
 * Registers an injector for SectionListFragment with dagger.android through a subcomponent for
 * that fragment, listed on this module.
 */
package com.gallaro.di;

import com.gallaro.ui.SectionListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSectionListFragment {
  private FragmentBuildersModule_ContributeSectionListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SectionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SectionListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SectionListFragmentSubcomponent extends AndroidInjector<SectionListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SectionListFragment> {}
  }
}
