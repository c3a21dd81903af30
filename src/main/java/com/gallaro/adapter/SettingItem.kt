/*
 * Base for settings rows with a name and a drawable icon that defaults to 0; each subclass returns
 * one of the view type constants.
 */
package com.gallaro.adapter

import androidx.annotation.DrawableRes

abstract class SettingItem(val name: String, @DrawableRes val iconRes: Int = 0) : ListItem() {

    abstract fun viewType(): Int

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ENABLE = 2
        const val VIEW_TYPE_DISCLOSURE = 3
        const val VIEW_TYPE_INFO = 4
        const val VIEW_TYPE_CALLOUT = 5
    }
}
