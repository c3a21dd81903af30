package app.viewmodel

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Font(resId, weight, style) for Java callers such as AppFonts: Java cannot name that function,
 * whose JVM name is mangled for the FontStyle value class.
 */
fun resourceFont(resId: Int, weight: FontWeight, italic: Boolean): Font =
    Font(resId, weight, if (italic) FontStyle.Italic else FontStyle.Normal)
