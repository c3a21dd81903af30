/*
 * Lets dagger.android inject SavedFragment: a subcomponent for that fragment is declared on the
 * module, and its factory is added to a class-keyed map of injector factories.
 */
package com.gallaro.di;

import com.gallaro.ui.SavedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSavedFragment {
  /**
   * The private constructor stops instantiation and subclassing outside this class.
   */
  private FragmentBuildersModule_ContributeSavedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SavedFragmentSubcomponent extends AndroidInjector<SavedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedFragment> {}
  }
}
