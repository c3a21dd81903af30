/*
 * Registers an AndroidInjector factory for OnboardingActivity in Dagger's map of factories keyed
 * by class, and declares the subcomponent that performs the injection, which also installs
 * FragmentBuildersModule.
 */
package com.gallaro.di;

import com.gallaro.ui.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnboardingActivity {
    /**
     * The private constructor keeps this abstract, binding-only module from being instantiated or
     * subclassed.
     */
    private ActivityModule_ContributeOnboardingActivity() {}

    @Binds @IntoMap @ClassKey(OnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
    }
}
