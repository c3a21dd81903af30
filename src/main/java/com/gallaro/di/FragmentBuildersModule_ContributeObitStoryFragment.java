/*
 * Adds ObitStoryFragment to the class-keyed injector factory map, backed by
 * ObitStoryFragmentSubcomponent.
 */
package com.gallaro.di;

import com.gallaro.ui.ObitStoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeObitStoryFragment {
    private FragmentBuildersModule_ContributeObitStoryFragment() {}

    @Binds @IntoMap @ClassKey(ObitStoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ObitStoryFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent lists no modules, so everything it injects into ObitStoryFragment comes
     * from its parent component's graph.
     */
    @Subcomponent
    public interface ObitStoryFragmentSubcomponent extends AndroidInjector<ObitStoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ObitStoryFragment> {}
    }
}
