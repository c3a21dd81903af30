/*
 * Registers MoreFragment in the class-keyed map of AndroidInjector factories, with a subcomponent
 * that installs no modules of its own.
 */
package com.gallaro.di;

import com.gallaro.ui.MoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMoreFragment {
    private FragmentBuildersModule_ContributeMoreFragment() {}

    @Binds @IntoMap @ClassKey(MoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreFragmentSubcomponent.Factory builder);

    /**
     * With no modules listed, the fragment's injector can use only bindings inherited from the
     * component that installs this module.
     */
    @Subcomponent
    public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreFragment> {}
    }
}
