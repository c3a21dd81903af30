/*
 * Setting entry holding a name plus an info string, with view type 4.
 */
package com.gallaro.adapter

class InfoSettingItem(
    name: String,
    val info: String
) : SettingItem(name) {
    override fun viewType() = 4
}
