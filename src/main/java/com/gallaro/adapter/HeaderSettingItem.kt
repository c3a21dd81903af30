/*
 * Setting entry that carries only a name and reports view type 1.
 */
package com.gallaro.adapter

class HeaderSettingItem(
    name: String
) : SettingItem(name) {
    override fun viewType() = 1
}
