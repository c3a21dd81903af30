package com.gallaro.di;

import com.gallaro.ui.AuthorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAuthorFragment.AuthorFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAuthorFragment {
  private FragmentBuildersModule_ContributeAuthorFragment() {}

  /**
   * Without this class-keyed binding, dagger-android has no factory for AuthorFragment, and
   * its injection call fails at runtime instead of at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthorFragmentSubcomponent extends AndroidInjector<AuthorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorFragment> {}
  }
}
