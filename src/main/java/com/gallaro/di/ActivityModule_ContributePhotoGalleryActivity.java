/*
 * Adds PhotoGalleryActivity to the class-keyed map of injector factories; injecting that activity
 * finds its class in the map and uses the factory below to build a subcomponent that injects it.
 */
package com.gallaro.di;

import com.gallaro.ui.PhotoGalleryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.class)
public abstract class ActivityModule_ContributePhotoGalleryActivity {
    private ActivityModule_ContributePhotoGalleryActivity() {}

    @Binds @IntoMap @ClassKey(PhotoGalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoGalleryActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface PhotoGalleryActivitySubcomponent extends AndroidInjector<PhotoGalleryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoGalleryActivity> {}
    }
}
