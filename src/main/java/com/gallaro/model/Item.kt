/*
 * Builds the fixed option lists for two single-choice settings. Each Item is marked enabled when
 * its id matches the currently stored setting read through the Context.
 */
package com.gallaro.model

import android.content.Context
import com.gallaro.R
import com.gallaro.app.AppSettings
import com.gallaro.app.defaultHomeQueue
import com.gallaro.app.appTheme

data class Item(
    val id: String,
    val name: String,
    var enable: Boolean
) {
    enum class Type {
        HOME_DEFAULT,
        THEME
    }

    companion object {
        /**
         * For HOME_DEFAULT, the id is the stored key and the name is its capitalized form; for
         * example, "latest" gives the name "Latest". An option is enabled only when
         * defaultHomeQueue equals its id. If the stored value is none of the three, every item is
         * false.
         */
        fun itemsForType(type: Type, context: Context) = when(type) {
            Type.HOME_DEFAULT -> listOf(
                Item("featured", "featured".capitalize(), context.defaultHomeQueue == "featured"),
                Item("latest", "latest".capitalize(), context.defaultHomeQueue == "latest"),
                Item("popular", "popular".capitalize(), context.defaultHomeQueue == "popular")
            )
            // For THEME, the ids are the enum names "DEVICE", "DARK" and "LIGHT", so
            // AppSettings.Theme.valueOf(id) turns a chosen item back into a theme.
            Type.THEME -> listOf(
                Item(AppSettings.Theme.DEVICE.name, context.resources.getString(R.string.match_my_device), context.appTheme == AppSettings.Theme.DEVICE),
                Item(AppSettings.Theme.DARK.name, context.resources.getString(R.string.always_dark_mode), context.appTheme == AppSettings.Theme.DARK),
                Item(AppSettings.Theme.LIGHT.name, context.resources.getString(R.string.always_light_mode), context.appTheme == AppSettings.Theme.LIGHT)
            )
        }
    }
}
