/*
 * Date helpers that check whether two dates fall on the same local day and convert between Date
 * and timestamp strings written in UTC with a numeric zone offset.
 */
package com.gallaro.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.isSameDay(date: Date): Boolean {
    // Compares local calendar days.
    val a = Calendar.getInstance().apply { time = this@isSameDay }
    val b = Calendar.getInstance().apply { time = date }
    // Both year and day-of-year must match, so the same day number in different years is not a
    // match.
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}

fun dateToUTC(date: Date): String {
    val tz = TimeZone.getTimeZone("UTC")
    // The Z pattern letter writes an RFC 822 offset, and because the zone is UTC the output always
    // ends in +0000.
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    df.timeZone = tz
    return df.format(date)
}

fun dateFromUTC(dateStr: String): Date? {
    val tz = TimeZone.getTimeZone("UTC")
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    df.timeZone = tz
    var date: Date? = null
    try {
        // The offset inside the string decides the parsed instant. Input that does not fit the
        // pattern throws ParseException, and the function then returns null.
        date = df.parse(dateStr)
    } catch (e: ParseException) {
        println("date parse exception: $e")
        e.printStackTrace()
    }

    return date
}
