/*
 * Stores the given ViewModelProvider.Factory in an OnboardingActivity's viewModelFactory field,
 * replacing any earlier value.
 */
package app.ui.args;

import androidx.lifecycle.ViewModelProvider;

import com.gallaro.ui.OnboardingActivity;

public abstract class OnboardingActivityInjector {
  public static void injectViewModelFactory(OnboardingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
