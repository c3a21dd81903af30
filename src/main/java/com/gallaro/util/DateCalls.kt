package com.gallaro.util

import java.util.Date

/** Call form of [Date.isSameDay]: whether both dates fall on the same calendar day. */
fun isSameDay(date: Date, other: Date): Boolean = date.isSameDay(other)
