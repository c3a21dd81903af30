package screens

import android.view.View
import com.gallaro.ui.OnboardingActivity

/**
 * The secondary button of the obituaries slide: closes onboarding with result
 * [RESULT_OPEN_OBITUARIES], on which MainActivity opens the obituaries.
 */
class SecondaryButtonClickListener(private val activity: OnboardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        OnboardingActivity.markOnboardingShown(activity)
        activity.setResult(RESULT_OPEN_OBITUARIES)
        activity.finish()
    }

    companion object {
        const val RESULT_OPEN_OBITUARIES = 201
    }
}
