package com.gallaro.util

import android.view.View
import app.links.TapDetector

/**
 * Counts quick successive taps on [view] (app.links.TapDetector) and reports the count, with
 * whether it is the last tap of the series.
 */
class MultiTapDetector(view: View, callback: (taps: Int, last: Boolean) -> Unit) {
    private val detector = TapDetector(view) { taps, last -> callback(taps as Int, last as Boolean) }
}
