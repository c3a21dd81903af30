package com.gallaro.app

import android.content.res.Configuration

import androidx.lifecycle.MutableLiveData

import com.gallaro.R

object AppSettings {
    enum class Theme { DEVICE, LIGHT, DARK }

    var configuration: Configuration? = null
    /**
     * Ordered like Theme, so a theme's ordinal indexes its title.
     */
    val themeTitles = listOf(R.string.match_device, R.string.light, R.string.dark)

    val updatedHeaderImageUrl = MutableLiveData<String>()
}
