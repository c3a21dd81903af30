/*
 * Setting with an on/off flag, whose view type 2 selects the adapter's toggle row.
 */
package com.gallaro.adapter

import androidx.annotation.DrawableRes

class ToggleSettingItem(name: String, @DrawableRes iconRes: Int = 0, var enabled: Boolean = false) : SettingItem(name, iconRes) {
    override fun viewType(): Int {
        return 2
    }
}
