package com.gallaro.di;

import com.gallaro.ui.CommentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCommentsFragment {
  private FragmentBuildersModule_ContributeCommentsFragment() {}

  /**
   * Without this class-keyed binding, dagger-android has no factory for CommentsFragment, and
   * its injection call fails at runtime instead of at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(CommentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentsFragment> {}
  }
}
