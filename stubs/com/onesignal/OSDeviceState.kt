// Stand-in for com.onesignal.OSDeviceState of the OneSignal Android SDK 4.x, which part of the app
// still reads through OneSignal.getDeviceState() (see OneSignal.kt).
package com.onesignal

class OSDeviceState(
    /** The device's OneSignal player id, or null before the backend created it. */
    val userId: String?,
    val pushToken: String?,
    val isSubscribed: Boolean,
    val areNotificationsEnabled: Boolean
)
