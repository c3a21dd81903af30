package com.gallaro.app

import android.content.Context

/** Call forms of the AppSettings extensions, as the V2 story list model writes them. */
fun isUsingNewHomeTabs(context: Context): Boolean = context.isUsingNewHomeTabs

fun shouldHideDefaultQueueToggle(context: Context): Boolean = context.shouldHideDefaultQueueToggle()
