// Stand-in for com.onesignal.OneSignal, the facade of the OneSignal Android SDK 5.x
// (com.onesignal:OneSignal). The real SDK needs Firebase Cloud Messaging and OneSignal's servers,
// which a run offline (Robolectric) cannot reach, so this stand-in does the local part only:
// - tags and the opt-in choice are kept in the app's SharedPreferences file "OneSignal";
// - permission is the system's notification setting (NotificationManagerCompat);
// - click listeners get the clicks that a run delivers with simulateNotificationClick, and the
//   service extension named by the manifest meta-data "com.onesignal.NotificationServiceExtension"
//   gets the notifications delivered with simulateNotificationReceived;
// - the OneSignal id, subscription id and push token stay "" (as in the real SDK before the
//   backend answers) until a run sets them with simulateBackendUser.
// sendTags and getDeviceState are the SDK 4.x names that part of the app still calls; they work
// on the same tags and ids.
package com.onesignal

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationClickResult
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import com.onesignal.notifications.INotificationsManager
import com.onesignal.user.IUserManager
import com.onesignal.user.subscriptions.IPushSubscription
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object OneSignal {
    private const val PREFS = "OneSignal"
    private const val EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension"

    private var appContext: Context? = null
    private var extension: INotificationServiceExtension? = null
    private val clickListeners = CopyOnWriteArrayList<INotificationClickListener>()

    /** The app id given to initWithContext, or null before that. */
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    val isInitialized: Boolean
        get() = appContext != null && appId != null

    /** Starts the SDK for [appId]; later calls with the same app keep the state. */
    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
        initWithContext(context)
    }

    /**
     * Starts the SDK with the app id given earlier (or kept from an earlier run); answers whether
     * an app id is known.
     */
    @JvmStatic
    fun initWithContext(context: Context): Boolean {
        val app = context.applicationContext ?: context
        appContext = app
        val prefs = prefs()
        val id = appId ?: prefs.getString("app_id", null)
        appId = id
        if (id != null) prefs.edit().putString("app_id", id).apply()
        if (extension == null) extension = loadExtension(app)
        return id != null
    }

    @JvmStatic
    val Notifications: INotificationsManager
        get() {
            requireInit()
            return NotificationsManager
        }

    @JvmStatic
    val User: IUserManager
        get() {
            requireInit()
            return UserManager
        }

    /** SDK 4.x: sets each key of [tags] to its value as a string; an empty value deletes the tag. */
    @JvmStatic
    fun sendTags(tags: JSONObject) {
        val toAdd = LinkedHashMap<String, String>()
        val toRemove = ArrayList<String>()
        tags.keys().forEach { key ->
            val value = tags.opt(key)?.toString() ?: ""
            if (value.isEmpty()) toRemove.add(key) else toAdd[key] = value
        }
        User.removeTags(toRemove)
        User.addTags(toAdd)
    }

    /** SDK 4.x: the device's push state, or null before initWithContext. */
    @JvmStatic
    fun getDeviceState(): OSDeviceState? {
        if (!isInitialized) return null
        val subscription = User.pushSubscription
        return OSDeviceState(
            userId = subscription.id.ifEmpty { null },
            pushToken = subscription.token.ifEmpty { null },
            isSubscribed = subscription.optedIn,
            areNotificationsEnabled = Notifications.permission
        )
    }

    /**
     * Delivers a click on a notification to every registered click listener, as the SDK does when
     * the user taps it. [actionId] is the clicked action button, or null for the body. Answers the
     * event that was delivered.
     */
    @JvmStatic
    @JvmOverloads
    fun simulateNotificationClick(
        launchURL: String?,
        actionId: String? = null,
        additionalData: JSONObject? = null,
        notificationId: String = UUID.randomUUID().toString()
    ): INotificationClickEvent {
        requireInit()
        val notification = Notification(notificationId, launchURL, additionalData)
        val event = ClickEvent(notification, ClickResult(actionId, launchURL))
        clickListeners.forEach { it.onClick(event) }
        return event
    }

    /**
     * Delivers an arriving notification to the app's service extension (named by the manifest
     * meta-data). Answers whether it would be displayed, that is whether the extension did not call
     * preventDefault.
     */
    @JvmStatic
    @JvmOverloads
    fun simulateNotificationReceived(
        launchURL: String?,
        additionalData: JSONObject? = null,
        notificationId: String = UUID.randomUUID().toString()
    ): Boolean {
        requireInit()
        val event = ReceivedEvent(Notification(notificationId, launchURL, additionalData))
        extension?.onNotificationReceived(event)
        return !event.prevented
    }

    /** Records the ids the backend would give this user and device, and the device's push token. */
    @JvmStatic
    fun simulateBackendUser(onesignalId: String, subscriptionId: String, token: String) {
        prefs().edit()
            .putString("onesignal_id", onesignalId)
            .putString("subscription_id", subscriptionId)
            .putString("push_token", token)
            .apply()
    }

    private fun requireInit(): Context =
        appContext ?: throw IllegalStateException("Must call 'initWithContext' before use")

    private fun prefs(): SharedPreferences =
        requireInit().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun loadExtension(context: Context): INotificationServiceExtension? {
        val name = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(EXTENSION_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return null
        return try {
            Class.forName(name).getDeclaredConstructor().newInstance() as INotificationServiceExtension
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: ClassCastException) {
            null
        }
    }

    private object NotificationsManager : INotificationsManager {
        override val permission: Boolean
            get() = NotificationManagerCompat.from(requireInit()).areNotificationsEnabled()

        // No prompt can be shown here: the answer is whether the permission is granted now.
        override suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = permission

        override fun addClickListener(listener: INotificationClickListener) {
            clickListeners.addIfAbsent(listener)
        }

        override fun removeClickListener(listener: INotificationClickListener) {
            clickListeners.remove(listener)
        }
    }

    private object UserManager : IUserManager {
        private const val TAGS = "tags"

        override val onesignalId: String
            get() = prefs().getString("onesignal_id", "") ?: ""

        override val pushSubscription: IPushSubscription
            get() = PushSubscription

        override fun addTag(key: String, value: String) = addTags(mapOf(key to value))

        override fun addTags(tags: Map<String, String>) {
            if (tags.isEmpty()) return
            val json = readTags()
            tags.forEach { (key, value) -> json.put(key, value) }
            prefs().edit().putString(TAGS, json.toString()).apply()
        }

        override fun removeTag(key: String) = removeTags(listOf(key))

        override fun removeTags(keys: Collection<String>) {
            if (keys.isEmpty()) return
            val json = readTags()
            keys.forEach { json.remove(it) }
            prefs().edit().putString(TAGS, json.toString()).apply()
        }

        override fun getTags(): Map<String, String> {
            val json = readTags()
            val result = LinkedHashMap<String, String>()
            json.keys().forEach { result[it] = json.getString(it) }
            return result
        }

        private fun readTags(): JSONObject = JSONObject(prefs().getString(TAGS, null) ?: "{}")
    }

    private object PushSubscription : IPushSubscription {
        override val id: String
            get() = prefs().getString("subscription_id", "") ?: ""

        override val token: String
            get() = prefs().getString("push_token", "") ?: ""

        override val optedIn: Boolean
            get() = prefs().getBoolean("opted_in", true) && token.isNotEmpty() &&
                NotificationsManager.permission

        override fun optIn() {
            prefs().edit().putBoolean("opted_in", true).apply()
        }

        override fun optOut() {
            prefs().edit().putBoolean("opted_in", false).apply()
        }
    }

    private class Notification(
        override val notificationId: String,
        override val launchURL: String?,
        override val additionalData: JSONObject?
    ) : INotification

    private class ClickResult(override val actionId: String?, override val url: String?) :
        INotificationClickResult

    private class ClickEvent(
        override val notification: INotification,
        override val result: INotificationClickResult
    ) : INotificationClickEvent

    private class ReceivedEvent(override val notification: INotification) : INotificationReceivedEvent {
        var prevented = false

        override fun preventDefault() {
            prevented = true
        }
    }
}
