package app.ui.args;

import androidx.lifecycle.y0_2;

import com.gallaro.ui.OnboardingActivity;

public abstract class OnboardingActivityInjector {
  /**
   * Assigns the factory to the activity's field, replacing any earlier value.
   */
  public static void injectViewModelFactory(OnboardingActivity instance,
      y0_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
