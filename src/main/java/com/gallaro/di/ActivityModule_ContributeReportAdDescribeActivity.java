/*
 * Declares the Dagger-Android binding that lets ReportAdDescribeActivity be injected: a map entry
 * under its class points at the factory of a subcomponent built with FragmentBuildersModule.
 */
package com.gallaro.di;

import com.gallaro.ui.ReportAdDescribeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeReportAdDescribeActivity {
    private ActivityModule_ContributeReportAdDescribeActivity() {}

    /**
     * The key must be unique within the map; a second entry for ReportAdDescribeActivity would be
     * rejected by Dagger as a duplicate map key.
     */
    @Binds @IntoMap @ClassKey(ReportAdDescribeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportAdDescribeActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface ReportAdDescribeActivitySubcomponent extends AndroidInjector<ReportAdDescribeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportAdDescribeActivity> {}
    }
}
