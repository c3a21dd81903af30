// Stand-in for com.onesignal.user.IUserManager of the OneSignal Android SDK 5.x
// (com.onesignal:OneSignal), reached as OneSignal.User.
package com.onesignal.user

import com.onesignal.user.subscriptions.IPushSubscription

interface IUserManager {
    /** The user's OneSignal id; "" until the backend has created the user. */
    val onesignalId: String

    /** This device's push subscription. */
    val pushSubscription: IPushSubscription

    fun addTag(key: String, value: String)

    fun addTags(tags: Map<String, String>)

    fun removeTag(key: String)

    fun removeTags(keys: Collection<String>)

    /** A copy of the user's tags, key to value. */
    fun getTags(): Map<String, String>
}
