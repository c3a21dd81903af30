@file:JvmName("NetworkUtilKt")

package com.gallaro.util

import android.content.Context
import app.links.NetworkUtil

/** Whether an active Wi-Fi or cellular network is up (app.links.NetworkUtil.isOnline). */
fun isNetworkConnected(context: Context?): Boolean = NetworkUtil.isOnline(context)

/** The receiver form of [isNetworkConnected], as the binding adapters call it. */
@JvmName("isContextNetworkConnected")
fun Context.isNetworkConnected(): Boolean = isNetworkConnected(this)
