/*
 * Extension forms of AppPrefs calls for Kotlin callers holding a Context, each forwarding to the
 * static method with the receiver as its context. The vals have getters only and no backing field,
 * so every read goes back to AppPrefs and sees the latest stored value.
 */
package app.viewmodel

import android.content.Context
import java.util.Date

// Kotlin call forms of the AppPrefs settings, for callers that read them on a Context.

val Context.isNewHomeTabsEnabled: Boolean get() = AppPrefs.isNewHomeTabsEnabled(this)

val Context.isDarkModeEnabled: Boolean get() = AppPrefs.isDarkModeEnabled(this)

val Context.isShowDefaultHomeListAlert: Boolean get() = AppPrefs.isShowDefaultHomeListAlert(this)

fun Context.setShowDefaultHomeListAlert(show: Boolean) = AppPrefs.setShowDefaultHomeListAlert(this, show)

fun Context.setDefaultHomeListAlertDateShown(date: Date) = AppPrefs.setDefaultHomeListAlertDateShown(this, date)

fun Context.getDefaultHomeQueue(): String = AppPrefs.getDefaultHomeQueue(this)

fun Context.getHeaderTextColor(): String? = AppPrefs.getHeaderTextColor(this)

fun Context.setDefaultHomeQueue(queueId: String) = AppPrefs.setDefaultHomeQueue(this, queueId)

fun Context.hideDefaultQueueToggleOnNextLaunch(hidden: Boolean) = AppPrefs.setHideDefaultQueueToggleOnNextLaunch(this, hidden)

fun Context.isRenderLiveUpdatesNatively(): Boolean = AppPrefs.isRenderLiveUpdatesNatively(this)
