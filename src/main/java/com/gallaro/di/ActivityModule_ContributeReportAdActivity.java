/*
 * Ties ReportAdActivity to its own subcomponent through a class-keyed AndroidInjector factory
 * entry, so injecting that activity runs through ReportAdActivitySubcomponent.
 */
package com.gallaro.di;

import com.gallaro.ui.ReportAdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.class)
public abstract class ActivityModule_ContributeReportAdActivity {
    /**
     * Never instantiated: the module holds only abstract binding declarations.
     */
    private ActivityModule_ContributeReportAdActivity() {}

    @Binds @IntoMap @ClassKey(ReportAdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportAdActivitySubcomponent.Factory builder);

    /**
     * Listing FragmentBuildersModule here makes its bindings available to anything injected
     * through this activity's subcomponent.
     */
    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface ReportAdActivitySubcomponent extends AndroidInjector<ReportAdActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportAdActivity> {}
    }
}
