package screens

import android.app.Activity
import android.view.View
import com.gallaro.ui.OnboardingActivity

/** Skip: onboarding is marked shown and closed without asking for notifications. */
class SkipButtonClickListener(private val activity: OnboardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        OnboardingActivity.markOnboardingShown(activity)
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
