/*
 * Contributes StoryActivity to the class-keyed injector map and defines the subcomponent used to
 * inject it, with FragmentBuildersModule installed.
 */
package com.gallaro.di;

import com.gallaro.ui.StoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeStoryActivity {
    private ActivityModule_ContributeStoryActivity() {}

    @Binds @IntoMap @ClassKey(StoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface StoryActivitySubcomponent extends AndroidInjector<StoryActivity> {

        /**
         * The create method inherited from AndroidInjector.Factory takes the StoryActivity
         * instance and returns its injector; Dagger supplies the implementation of this interface.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryActivity> {}
    }
}
