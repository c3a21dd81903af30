package com.gallaro.model

import android.content.Context
import com.gallaro.R
import com.gallaro.app.AppSettings
import com.gallaro.app.getDefaultHomeQueue
import com.gallaro.app.getTheme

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
        fun itemsForType(type: Type, context: Context) = when(type) {
            // Names come from capitalizing the id, so "featured" becomes "Featured". If the stored
            // queue matches none of the three ids, no item is enabled.
            Type.HOME_DEFAULT -> listOf(
                Item("featured", "featured".capitalize(), getDefaultHomeQueue(context) == "featured"),
                Item("latest", "latest".capitalize(), getDefaultHomeQueue(context) == "latest"),
                Item("popular", "popular".capitalize(), getDefaultHomeQueue(context) == "popular")
            )
            // Ids are the enum names, such as "DARK", while names are localized strings. enable
            // marks the current stored theme.
            Type.THEME -> listOf(
                Item(AppSettings.Theme.DEVICE.name, context.resources.getString(R.string.match_my_device), getTheme(context) == AppSettings.Theme.DEVICE),
                Item(AppSettings.Theme.DARK.name, context.resources.getString(R.string.always_dark_mode), getTheme(context) == AppSettings.Theme.DARK),
                Item(AppSettings.Theme.LIGHT.name, context.resources.getString(R.string.always_light_mode), getTheme(context) == AppSettings.Theme.LIGHT)
            )
        }
    }
}
