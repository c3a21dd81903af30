/*
 * Setting item with an optional icon resource (0 by default), reported as view type 3.
 */
package com.gallaro.adapter

class DisclosureSettingItem(name: String, iconRes: Int = 0) : SettingItem(name, iconRes) {
    override fun viewType(): Int = 3
}
