/*
 * Builds the rows shown on the settings screen and publishes them through items. start reads the
 * stored dark-mode flag and then builds the list, and refresh rebuilds it. Row titles come from
 * the current theme and default home queue, read from the Application context. Each rebuild
 * replaces the whole list, so observers get one new list per call.
 */
package com.gallaro.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gallaro.R
import com.gallaro.adapter.DisclosureSettingItem
import com.gallaro.adapter.HeaderSettingItem
import com.gallaro.adapter.InfoSettingItem
import com.gallaro.adapter.SettingItem
import com.gallaro.app.AppSettings
import com.gallaro.app.darkModeEnabled
import com.gallaro.app.defaultHomeQueue
import com.gallaro.app.showDebugOptions
import com.gallaro.app.appTheme
import javax.inject.Inject

class SettingsViewModel @Inject constructor(val context: Application) : BaseViewModel() {

    /**
     * Stays null until start or refresh runs.
     */
    val items = MutableLiveData<List<SettingItem>>()

    private val darkModeEnabled = MutableLiveData<Boolean>()

    override fun start() {
        darkModeEnabled.value = context.darkModeEnabled

        updateItems()
    }

    fun updateDarkModeEnable(enable: Boolean) {
        darkModeEnabled.value = enable
    }

    fun refresh() {
        updateItems()
    }

    private fun updateItems() {
        // The title is picked by the theme enum's ordinal, so themeTitles must list entries in the
        // same order as the enum constants.
        val curThemeTitle = context.getString(AppSettings.themeTitles[context.appTheme.ordinal])
        
        // List order is display order: three disclosure rows, the About header, the version info
        // row, then two more disclosure rows.
        val newItems = mutableListOf<SettingItem>().apply {
            addAll(arrayOf(
                    DisclosureSettingItem(context.getString(R.string.theme_item, curThemeTitle), R.drawable.icon_nightmode),
                    DisclosureSettingItem("$OPTION_DEFAULT_HOME${context.defaultHomeQueue.capitalize()}", R.drawable.icon_homescreen),
                    DisclosureSettingItem(OPTION_NOTIFICATIONS, R.drawable.icon_notificationsettings),
                    HeaderSettingItem(OPTION_ABOUT),
                    InfoSettingItem(OPTION_APP_VERSION, "4.1.8 (213)"),
                    DisclosureSettingItem(OPTION_PRIVACY_POLICY),
                    DisclosureSettingItem(OPTION_EMAIL_FEEDBACK)
            ))

            // Debug rows are appended last, so the fixed rows keep their positions whether debug
            // options are on or off.
            if (context.showDebugOptions) {
                add(DisclosureSettingItem(OPTION_COPY_PUSH_TOKEN, 0))
                add(DisclosureSettingItem(OPTION_TEST_STORY))
            }
        }

        // LiveData.setValue must run on the main thread.
        items.value = newItems
    }

    companion object {
        const val OPTION_COPY_PUSH_TOKEN = "Copy Push Token"
        const val OPTION_DEFAULT_HOME = "Default Home Screen: "
        const val OPTION_NOTIFICATIONS = "Alerts"
        const val OPTION_TEST_STORY = "View Test Story"
        const val OPTION_ABOUT = "About This App"
        const val OPTION_APP_VERSION = "App Version"
        const val OPTION_PRIVACY_POLICY = "Privacy Policy"
        const val OPTION_EMAIL_FEEDBACK = "Email Feedback"
    }
}
