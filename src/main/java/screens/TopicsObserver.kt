package screens

import androidx.lifecycle.Observer
import app.story.TopicsViewModel
import com.gallaro.ui.OnboardingActivity

/** Shows the notification topics in the onboarding topics slide whenever they change. */
class TopicsObserver(private val activity: OnboardingActivity) :
    Observer<List<TopicsViewModel.NotificationSettingItem>?> {
    override fun onChanged(value: List<TopicsViewModel.NotificationSettingItem>?) {
        value?.let { activity.showTopics(it) }
    }
}
