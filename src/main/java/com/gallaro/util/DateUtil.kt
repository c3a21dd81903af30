package com.gallaro.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun Date.isSameDay(date: Date): Boolean {
    // Compares UTC day numbers (epoch millis / 86,400,000), not local calendar days.
    return (this.time / (86400 * 1000)) == (date.time / (86400 * 1000))
}

fun dateToUTC(date: Date): String {
    val tz = TimeZone.getTimeZone("UTC")
    // "Z" writes the offset as +0000.
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    df.timeZone = tz
    return df.format(date)
}

/**
 * Returns null when the string doesn't match the pattern.
 */
fun dateFromUTC(dateStr: String): Date? {
    val tz = TimeZone.getTimeZone("UTC")
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    df.timeZone = tz
    var date: Date? = null
    try {
        date = df.parse(dateStr)
    } catch (e: ParseException) {
        println("date parse exception: $e")
        e.printStackTrace()
    }

    return date
}
