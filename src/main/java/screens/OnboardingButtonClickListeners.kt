package screens

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gallaro.android.R
import com.gallaro.ui.OnboardingActivity

/** Next: moves the slides pager on by one page. */
class NextButtonClickListener(private val activity: OnboardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = activity.findCachedView<ViewPager>(R.id.pagerSlides)
        val count = pager.adapter?.count ?: 0
        if (pager.currentItem + 1 < count) {
            pager.currentItem = pager.currentItem + 1
        }
    }
}

/** Skip: onboarding is marked shown and closed without asking for notifications. */
class SkipButtonClickListener(private val activity: OnboardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        OnboardingActivity.markOnboardingShown(activity)
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}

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
