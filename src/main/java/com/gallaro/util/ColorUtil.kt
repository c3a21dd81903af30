/*
 * Color helpers: one turns an API hex string with the alpha byte last into an Android ARGB int,
 * and the other reads a color from the current theme.
 */
package com.gallaro.util

import android.content.Context
import android.util.TypedValue

fun andoridColorFromApiColor(color: String): Int {
    val shifted = color.replace("0x", "").toLong(16)
    // Example: "0x11223344" gives alpha 0x44 and colorOnly 0x112233, so the result is 0x44112233.
    val alpha = shifted and 0xFF
    val colorOnly = shifted.ushr(8)
    return ((alpha shl 24) or colorOnly).toInt()
}

fun Context.getColorFromAttr(attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
