/*
 * Contributes NotificationListFragment to Dagger-Android injection: a map entry under its class
 * points at the factory of NotificationListFragmentSubcomponent, which adds no bindings of its
 * own.
 */
package com.gallaro.di;

import com.gallaro.ui.NotificationListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationListFragment {
    private FragmentBuildersModule_ContributeNotificationListFragment() {}

    /**
     * Binds the subcomponent factory into the map; a second entry under the same class key in that
     * map would be rejected as a duplicate.
     */
    @Binds @IntoMap @ClassKey(NotificationListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationListFragment> {}
    }
}
