/*
 * Sets the dispatchingAndroidInjector field on an already-built GallaRoApp. The instance method
 * asks the stored Provider for a value on each call and hands it to the static setter. Callers
 * that already hold an injector can call that static setter directly.
 */
package com.gallaro;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of an existing GallaRoApp rather than constructing one.
 */
public final class GallaRoApp_MembersInjector implements MembersInjector<GallaRoApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public GallaRoApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<GallaRoApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new GallaRoApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GallaRoApp instance) {
    // A fresh get() runs on every injectMembers call, so whether the same injector is reused
    // depends on how the provider itself is scoped.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(GallaRoApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigns the field directly, so the field must stay visible to this package; any earlier
    // value is overwritten.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
