/*
 * Handles the Next click on onboarding by stepping the slides pager forward, staying put on the
 * last page.
 */
package screens

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gallaro.android.R
import com.gallaro.ui.OnboardingActivity

/** Next: moves the slides pager on by one page. */
class NextButtonClickListener(private val activity: OnboardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = activity.findCachedView<ViewPager>(R.id.pagerSlides)
        // No adapter counts as zero pages, so the pager stays.
        val count = pager.adapter?.count ?: 0
        if (pager.currentItem + 1 < count) {
            pager.currentItem = pager.currentItem + 1
        }
    }
}
