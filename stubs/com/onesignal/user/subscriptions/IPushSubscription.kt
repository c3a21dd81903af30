// Stand-in for com.onesignal.user.subscriptions.IPushSubscription of the OneSignal Android SDK 5.x
// (com.onesignal:OneSignal), reached as OneSignal.User.pushSubscription.
package com.onesignal.user.subscriptions

interface IPushSubscription {
    /** The subscription id; "" until the backend has created the subscription. */
    val id: String

    /** The push token; "" until the device has one. */
    val token: String

    /** Whether the user is opted in and the subscription can receive pushes. */
    val optedIn: Boolean

    fun optIn()

    fun optOut()
}
