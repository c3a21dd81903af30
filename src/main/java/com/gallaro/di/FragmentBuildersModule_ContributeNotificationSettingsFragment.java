/*
 * Makes NotificationSettingsFragment injectable by mapping its class to the factory of a
 * subcomponent that declares no modules.
 */
package com.gallaro.di;

import com.gallaro.ui.NotificationSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationSettingsFragment {
    /**
     * Private so the binding-only module cannot be instantiated.
     */
    private FragmentBuildersModule_ContributeNotificationSettingsFragment() {}

    @Binds @IntoMap @ClassKey(NotificationSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSettingsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {

        /**
         * Its create method receives the fragment instance and returns an AndroidInjector for it;
         * Dagger supplies the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {}
    }
}
