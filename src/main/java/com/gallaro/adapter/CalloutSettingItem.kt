/*
 * Setting item carrying a Callout, with no icon, reported as view type 5.
 */
package com.gallaro.adapter

import com.gallaro.model.Callout

class CalloutSettingItem(name: String, val callout: Callout) : SettingItem(name, 0) {
    override fun viewType(): Int = 5
}
