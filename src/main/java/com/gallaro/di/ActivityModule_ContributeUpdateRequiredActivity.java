/*
 * Makes UpdateRequiredActivity injectable through Dagger-Android by putting its subcomponent
 * factory into the class-keyed injector map.
 */
package com.gallaro.di;

import com.gallaro.ui.UpdateRequiredActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUpdateRequiredActivity {
    /**
     * Never instantiated: the module holds only abstract binding declarations.
     */
    private ActivityModule_ContributeUpdateRequiredActivity() {}

    @Binds @IntoMap @ClassKey(UpdateRequiredActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateRequiredActivitySubcomponent.Factory builder);

    /**
     * The subcomponent extends the graph of whichever component installs this module, adding
     * FragmentBuildersModule's bindings on top.
     */
    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface UpdateRequiredActivitySubcomponent extends AndroidInjector<UpdateRequiredActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateRequiredActivity> {}
    }
}
