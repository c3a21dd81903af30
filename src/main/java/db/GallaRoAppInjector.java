/*
 * Stores the given DispatchingAndroidInjector in the application object's
 * dispatchingAndroidInjector field, replacing any earlier value.
 */
package db;

import com.gallaro.GallaRoApp;

import dagger.android.DispatchingAndroidInjector;

public abstract class GallaRoAppInjector {
  public static void injectDispatchingAndroidInjector(GallaRoApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
