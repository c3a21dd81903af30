package db;

import com.gallaro.GallaRoApp;

import eq.c_2;

public abstract class GallaRoAppInjector {
  /**
   * Writes the injector straight into the app's field, replacing any earlier value.
   */
  public static void injectDispatchingAndroidInjector(GallaRoApp instance,
      c_2 dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
