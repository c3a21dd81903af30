package screens

import android.app.Activity
import android.view.View
import com.gallaro.ui.OnboardingActivity

/**
 * Complete (or "continue to news" on the obituaries slide): asks for push notifications when a
 * topic was chosen, marks onboarding shown and closes it.
 */
class CompleteButtonClickListener(private val activity: OnboardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.requestNotificationsIfSelected()
        OnboardingActivity.markOnboardingShown(activity)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
