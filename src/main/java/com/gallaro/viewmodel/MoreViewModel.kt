/*
 * Builds a fixed menu list of one disclosure row, a header and five callout rows, and publishes it
 * once through LiveData when the view model is constructed. Observers of items receive the whole
 * list, in declaration order.
 */
package com.gallaro.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gallaro.R
import com.gallaro.adapter.CalloutSettingItem
import com.gallaro.adapter.DisclosureSettingItem
import com.gallaro.adapter.HeaderSettingItem
import com.gallaro.adapter.SettingItem
import com.gallaro.model.Callout
import com.gallaro.repository.NotificationRepository

import javax.inject.Inject

class MoreViewModel @Inject constructor(
        val repository: NotificationRepository,
        val context: Application) : BaseViewModel() {

    /**
     * Each row gets one of these strings as its first argument, so renaming a value changes what
     * that row carries.
     */
    companion object {
        val OPTION_SETTINGS = "Settings"
        val OPTION_SEARCH = "Search"

        val OPTION_NEWSLETTER = "Newsletter"
        val OPTION_CHURCH_NEWS = "Church News"
        val OPTION_OBITUARIES = "Obituaries"
        val OPTION_GRID_PICKS = "GridPicks"
        val OPTION_PODCASTS = "Podcasts"
    }

    val items = MutableLiveData<List<SettingItem>>()

    init {
        // Only the Church News callout is built with the Application context.
        val list = listOf<SettingItem>(
                DisclosureSettingItem(OPTION_SETTINGS, R.drawable.icon_settings_grey),
                HeaderSettingItem("OTHER NEWS"),
                CalloutSettingItem(OPTION_NEWSLETTER, Callout.newsletter()),
                CalloutSettingItem(OPTION_CHURCH_NEWS, Callout.churchNews(context)),
                CalloutSettingItem(OPTION_OBITUARIES, Callout.obituaries()),
                CalloutSettingItem(OPTION_GRID_PICKS, Callout.gridPicks()),
                CalloutSettingItem(OPTION_PODCASTS, Callout.podcasts())
        )
        // LiveData.setValue must run on the main thread, so this class has to be constructed
        // there.
        items.value = list
    }
}
