/*
 * Declares one callback that takes a string id and an enable flag.
 */
package com.gallaro.ui

interface EnableChangeListener {
    fun enableChange(id: String, enable: Boolean)
}
