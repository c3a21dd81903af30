package screens

import app.ui.args.NotificationToggleListener

/**
 * Told when the user switches a notification topic on the onboarding topics slide. The topics
 * adapter reports row toggles as [NotificationToggleListener.onNotificationToggled]; they reach
 * [onTopicChanged] with the topic id and the new state.
 */
interface TopicSelectionListener : NotificationToggleListener {
    fun onTopicChanged(themeId: String, selected: Boolean)

    override fun onNotificationToggled(id: String, isChecked: Boolean) {
        onTopicChanged(id, isChecked)
    }
}
