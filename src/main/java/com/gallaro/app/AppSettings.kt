/*
 * Stores app preferences in one private SharedPreferences file through Context extension
 * properties and functions. Each one reads with a fixed default and writes with either apply
 * (asynchronous) or commit (synchronous). Theme reads fall back to a legacy dark-mode flag, and
 * darkModeEnabled checks the DEVICE theme against the current UI configuration. Auth tokens are
 * saved with an absolute expiry time and read back as the seconds remaining.
 * populateSettingsWithRemoteConfig copies Firebase Remote Config values into these settings, saves
 * a new header image URL only after its image has downloaded, and publishes it through
 * AppSettings.updatedHeaderImageUrl.
 */
package com.gallaro.app

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.gallaro.R
import com.gallaro.model.Auth
import com.gallaro.repository.SectionRepository
import com.gallaro.util.ImageDownloader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Process-wide state shared with the extensions below; when configuration is set, darkModeEnabled
 * uses it ahead of the Context's own configuration.
 */
object AppSettings {
    /**
     * Theme ordinals are what gets saved, so reordering these constants changes the meaning of
     * stored values.
     */
    enum class Theme { DEVICE, LIGHT, DARK }

    var configuration: Configuration? = null
    val themeTitles = listOf(R.string.match_device, R.string.light, R.string.dark)

    /**
     * Set by setHeaderImageUrl with the URL it just saved, so observers see header changes without
     * rereading preferences.
     */
    val updatedHeaderImageUrl = MutableLiveData<String>()
}

/**
 * Remote Config parameter keys read by populateSettingsWithRemoteConfig.
 */
const val REMOTE_CONFIG_KEY_NEW_HOME_TABS = "home_tabs_v2_enabled"
const val REMOTE_CONFIG_KEY_SECTIONS = "sections"
const val REMOTE_CONFIG_KEY_HEADER_IMAGE = "header_image_url"
const val REMOTE_CONFIG_KEY_HEADER_TEXT_COLOR = "header_text_color"

// file name only, not url path
const val HEADER_IMAGE_FILENAME = "header_image.jpg"

// Appearance
private const val SETTING_THEME = "Theme"
/**
 * These strings are the stored preference keys, and changing one makes values saved under the old
 * key unreadable; this dark-mode key is read only by appTheme when no theme has been saved.
 */
private const val SETTING_DARK_MODE = "DarkModeEnabled"
private const val SETTING_STORY_BODY_TEXT_SIZE_MULTIPLIER = "StoryBodyTextSizeMultiplier"

// Debug/Misc
private const val SETTING_SHOW_DEBUG_OPTIONS = "ShowTestStory"
private const val SETTING_HIDDEN_TOPICS = "ShowHiddenTopics"
private const val SETTING_SEND_TAGS_ENABLED = "SendTagsEnabled"

// Remote Config
private const val SETTING_IS_INITIAL_REMOTE_CONFIG_POPULATED = "IsInitialRemoteConfigPopulated"
private const val SETTING_NEW_HOME_TABS = "NewHomeTabs"
private const val SETTING_HEADER_IMAGE_URL = "HeaderImageUrl"
private const val SETTING_HEADER_TEXT_COLOR_HEX = "HeaderTextColorHex"

// Home
private const val SETTING_DEFAULT_HOME_QUEUE = "DefaultHomeQueue"
private const val SETTING_HIDE_DEFAULT_QUEUE_TOGGLE = "HideDefaultQueueToggle"
private const val SETTING_HIDE_DEFAULT_QUEUE_TOGGLE_ON_NEXT_LAUNCH = "HideDefaultQueueToggleOnNextLaunch"
private const val SETTING_SHOW_DEFAULT_HOME_LIST_ALERT = "ShowDefaultHomeListAlert"
private const val SETTING_DEFAULT_HOME_LIST_ALERT_DATE_SHOWN = "DefaultHomeListAlertDateShown"

// Misc
private const val SETTING_NOTIFICATIONS_CURSOR = "NotificationsCursor"
private const val SETTING_LAST_AVAILABLE_UPDATE_PROMPT = "LastAvailableUpdatePrompt"

/**
 * Access token and its absolute expiry in epoch milliseconds, written by setAuth and read by
 * getAuth.
 */
private const val SETTING_AUTH_ACCESS_TOKEN = "AuthAccessToken"
private const val SETTING_AUTH_EXPIRES_AT = "AuthExpiresAt"

// Settings file

private const val SETTINGS_NAME = "AppSettings"

/**
 * DARK gives true and LIGHT gives false. DEVICE checks the night bits of uiMode: UI_MODE_NIGHT_YES
 * gives true, NIGHT_NO or UNDEFINED gives false, and a missing configuration also gives false.
 */
val Context.darkModeEnabled: Boolean
    get () {
        return when (appTheme) {
            AppSettings.Theme.DARK -> {
                true
            }
            AppSettings.Theme.DEVICE -> {
                val config = AppSettings.configuration ?: resources?.configuration
                config?.let {
                    val modeMask = it.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    return modeMask == Configuration.UI_MODE_NIGHT_YES
                } ?: false
            }
            else -> {
                false
            }
        }
    }

/**
 * Named appTheme because Context's own getTheme() (a Resources.Theme) would shadow an extension
 * property named theme.
 */
var Context.appTheme: AppSettings.Theme
    /**
     * -1 marks a missing theme. In that case the legacy flag maps true to DARK and false to
     * DEVICE, but the result isn't saved, so this fallback runs on every read until a theme is
     * set.
     */
    get () {
        // getting existing setting
        var themeId = sharedPreferences.getInt(SETTING_THEME, -1)

        if (themeId == -1) {
            // theme not yet set, migrate from the old dark mode setting
            val currentDarkModeSetting = sharedPreferences.getBoolean(
                SETTING_DARK_MODE,
                false
            )
            if (currentDarkModeSetting) themeId = AppSettings.Theme.DARK.ordinal
            else themeId = AppSettings.Theme.DEVICE.ordinal
        }

        // The stored int is used directly as an index into values(), so it must be a valid
        // ordinal.
        return AppSettings.Theme.values()[themeId]
    }
    set(value) {
        // Only SETTING_THEME is written; the legacy dark-mode value stays stored but is ignored
        // once a theme exists.
        sharedPreferences.edit().putInt(
            SETTING_THEME,
            value.ordinal
        ).apply()
    }

/**
 * Defaults to 1f when never set; the setter commits synchronously.
 */
var Context.storyBodyTextSizeMultiplier: Float
    get () {
        return sharedPreferences.getFloat(
            SETTING_STORY_BODY_TEXT_SIZE_MULTIPLIER,
            1f
        )
    }
    set(value) {
        sharedPreferences.edit().putFloat(
            SETTING_STORY_BODY_TEXT_SIZE_MULTIPLIER,
            value
        ).commit()
    }

var Context.showDebugOptions: Boolean
    get () {
        return sharedPreferences.getBoolean(
            SETTING_SHOW_DEBUG_OPTIONS,
            false
        )
    }
    set(value) {
        sharedPreferences.edit().putBoolean(
            SETTING_SHOW_DEBUG_OPTIONS,
            value
        ).commit()
    }

var Context.showHiddenTopics: Boolean
    get () {
        return sharedPreferences.getBoolean(
            SETTING_HIDDEN_TOPICS,
            false
        )
    }
    set(value) {
        sharedPreferences.edit().putBoolean(
            SETTING_HIDDEN_TOPICS,
            value
        ).commit()
    }

val Context.isInitialRemoteConfigPopulated: Boolean
    get () {
        return sharedPreferences.getBoolean(
            SETTING_IS_INITIAL_REMOTE_CONFIG_POPULATED,
            false
        )
    }

/**
 * Written with apply, so a read right after this sees the new value in memory even while the disk
 * write may still be pending.
 */
fun Context.setIsInitialRemoteConfigPopulated(populated: Boolean) {
    sharedPreferences.edit().putBoolean(
        SETTING_IS_INITIAL_REMOTE_CONFIG_POPULATED,
        populated
    ).apply()
}

var Context.sendTagsEnabled: Boolean
    get () {
        return sharedPreferences.getBoolean(
            SETTING_SEND_TAGS_ENABLED,
            false // default not enabled
        )
    }
    set(value) {
        sharedPreferences.edit().putBoolean(
            SETTING_SEND_TAGS_ENABLED,
            value
        ).apply()
    }

/**
 * Null until a header URL has been saved; populateSettingsWithRemoteConfig compares against it to
 * decide whether to download.
 */
val Context.headerImageUrl: String?
    get () {
        return sharedPreferences.getString(
            SETTING_HEADER_IMAGE_URL,
            null
        )
    }

/**
 * Commits the URL before updating the LiveData, so an observer that rereads headerImageUrl gets
 * the new value; the LiveData value setter must run on the main thread.
 */
fun Context.setHeaderImageUrl(headerImageUrl: String) {
    println("[REMTEST] setting new headerImageUrl: $headerImageUrl")
    sharedPreferences.edit().putString(
        SETTING_HEADER_IMAGE_URL,
        headerImageUrl
    ).commit()
    AppSettings.updatedHeaderImageUrl.value = headerImageUrl
}

/**
 * Null when no header text color has been saved.
 */
val Context.headerTextColorHex: String?
    get () {
        return sharedPreferences.getString(
            SETTING_HEADER_TEXT_COLOR_HEX,
            null
        )
    }

fun Context.setHeaderTextColorHex(colorHex: String) {
    sharedPreferences.edit().putString(
        SETTING_HEADER_TEXT_COLOR_HEX,
        colorHex
    ).commit()
}

/**
 * Assigning null makes putString remove the key, so the getter returns null again.
 */
var Context.notificationsCursor: String?
    get () {
        return sharedPreferences.getString(
            SETTING_NOTIFICATIONS_CURSOR,
            null
        )
    }
    set(value) {
        sharedPreferences.edit().putString(
            SETTING_NOTIFICATIONS_CURSOR,
            value
        ).commit()
    }

/**
 * Defaults to true when never set; populateSettingsWithRemoteConfig overwrites it only on launch.
 */
var Context.isUsingNewHomeTabs: Boolean
    get () {
        return sharedPreferences.getBoolean(
            SETTING_NEW_HOME_TABS,
            true // default enabled
        )
    }
    set(value) {
        sharedPreferences.edit().putBoolean(
            SETTING_NEW_HOME_TABS,
            value
        ).apply()
    }

/**
 * Returns queue name
 */
var Context.defaultHomeQueue: String
    /**
     * Falls back to "featured" when the key is unset, and the elvis keeps the same fallback if
     * getString yields null.
     */
    get () {
        return sharedPreferences.getString(
            SETTING_DEFAULT_HOME_QUEUE,
            "featured" // default to featured
        ) ?: "featured" // shouldn't be possible
    }
    set(value) {
        sharedPreferences.edit().putString(
            SETTING_DEFAULT_HOME_QUEUE,
            value
        ).commit()
    }

fun Context.shouldHideDefaultQueueToggle(): Boolean {
    return sharedPreferences.getBoolean(
        SETTING_HIDE_DEFAULT_QUEUE_TOGGLE,
        false // default to showing
    )
}

fun Context.setHideDefaultQueueToggle(hide: Boolean) {
    sharedPreferences.edit().putBoolean(
        SETTING_HIDE_DEFAULT_QUEUE_TOGGLE,
        hide
    ).apply()
}

fun Context.shouldHideDefaultQueueToggleOnNextLaunch(): Boolean {
    return sharedPreferences.getBoolean(
        SETTING_HIDE_DEFAULT_QUEUE_TOGGLE_ON_NEXT_LAUNCH,
        false // default to showing
    )
}

fun Context.setHideDefaultQueueToggleOnNextLaunch(hide: Boolean) {
    sharedPreferences.edit().putBoolean(
        SETTING_HIDE_DEFAULT_QUEUE_TOGGLE_ON_NEXT_LAUNCH,
        hide
    ).apply()
}

fun Context.shouldShowDefaultHomeListAlert(): Boolean {
    return sharedPreferences.getBoolean(
        SETTING_SHOW_DEFAULT_HOME_LIST_ALERT,
        false // default to not show
    )
}

fun Context.setShowDefaultHomeListAlert(show: Boolean) {
    sharedPreferences.edit().putBoolean(
        SETTING_SHOW_DEFAULT_HOME_LIST_ALERT,
        show
    ).apply()
}

fun Context.setDefaultHomeListAlertDateShown(date: Date) {
    sharedPreferences.edit().putLong(
        SETTING_DEFAULT_HOME_LIST_ALERT_DATE_SHOWN,
        date.time
    ).apply()}

/**
 * 0 is the unset marker, so a Date at epoch zero can't be stored and read back as such.
 */
fun Context.getDefaultHomeListAlertDateShown(): Date? {
    val dateLong = sharedPreferences.getLong(
        SETTING_DEFAULT_HOME_LIST_ALERT_DATE_SHOWN,
        0
    )

    return if (dateLong == 0L) {
        null // no date set
    } else {
        Date(dateLong)
    }
}

/**
 * 0 when never set; stores whatever Long the caller passes, with no unit enforced here.
 */
var Context.lastAvailableUpdatePrompt: Long
    get () {
        return sharedPreferences.getLong(SETTING_LAST_AVAILABLE_UPDATE_PROMPT, 0)
    }
    set(value) {
        sharedPreferences.edit().putLong(SETTING_LAST_AVAILABLE_UPDATE_PROMPT, value).apply()
    }

/**
 * A null auth stores a null token, which removes the key, and an expiry equal to now, so getAuth
 * then returns null.
 */
fun setAuth(auth: Auth?, context: Context) {
    val curTime = Date().time
    // Turns relative seconds into an absolute time: now = 1,000,000 ms with expiresIn = 3600 gives
    // 1,000,000 + 3,600,000 = 4,600,000 ms.
    val expires = curTime + ((auth?.expiresIn ?: 0) * 1_000L)
    context.sharedPreferences.edit()
        .putString(SETTING_AUTH_ACCESS_TOKEN, auth?.accessToken)
        .commit()

    context.sharedPreferences.edit()
        .putLong(SETTING_AUTH_EXPIRES_AT, expires)
        .commit()
}

fun Context.getAuth(): Auth? {
    val token = sharedPreferences.getString(SETTING_AUTH_ACCESS_TOKEN, "")
    val expires = sharedPreferences.getLong(SETTING_AUTH_EXPIRES_AT, 0)

    // An Auth is returned only when both a non-empty token and a non-zero expiry are stored.
    if (!TextUtils.isEmpty(token) && expires != 0L) {
        // Calculate how many seconds left
        val curDate = Date()
        val diff = expires - curDate.time
        // An expiry of 4,600,000 ms read at 1,600,000 ms leaves 3,000,000 ms, which is 3000 s;
        // once the expiry has passed, diff and the result are negative.
        val expiresIn = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
        return Auth(token, expiresIn)
    }

    return null
}

/**
 * onLaunch controls only the home-tabs flag, so a fetch during a session leaves the tab layout
 * unchanged; sections and header values are applied on every call.
 */
fun Context.populateSettingsWithRemoteConfig(
    remoteConfig: FirebaseRemoteConfig,
    sectionRepository: SectionRepository,
    onLaunch: Boolean,
) {
    // tabs
    if (onLaunch) {
        // only on launch
        this.isUsingNewHomeTabs = remoteConfig[REMOTE_CONFIG_KEY_NEW_HOME_TABS].asBoolean()
    }

    val sectionsJson = remoteConfig[REMOTE_CONFIG_KEY_SECTIONS].asString()
    // An empty sections string leaves the repository's existing sections untouched.
    if (!TextUtils.isEmpty(sectionsJson)) {
        sectionRepository.populateFromJson(sectionsJson)
    }

    // header image
    val headerTextColor = remoteConfig[REMOTE_CONFIG_KEY_HEADER_TEXT_COLOR].asString()
    val headerImageUrl = remoteConfig[REMOTE_CONFIG_KEY_HEADER_IMAGE].asString()

    println("[REMTEST] headerImageUrl: ${headerImageUrl}, curHeader: ${this.headerImageUrl}")

    // An empty URL leaves both stored header values unchanged, including the text color.
    if (!TextUtils.isEmpty(headerImageUrl)) {
        // keep the existing image when no url is configured

        if (this.headerImageUrl != headerImageUrl) {
            // new image
            val imageDownloader = ImageDownloader()
            // This callback is the only place a new URL and its text color get saved, so a failed
            // download keeps the previous URL and color together.
            imageDownloader.imageDownloadedCallback = { success ->
                if (success) {
                    // only save url and text color after download finishes

                    println("[REMTEST] header image dl success!")

                    // Posting to the main looper puts both writes on the main thread, which the
                    // LiveData value setter in setHeaderImageUrl requires.
                    Handler(Looper.getMainLooper()).post(Runnable {
                        // The color is written before the URL, so an observer reacting to the new
                        // URL reads the matching color.
                        setHeaderTextColorHex(headerTextColor)
                        setHeaderImageUrl(headerImageUrl)
                    })
                }
            }
            // Every header download is given the same HEADER_IMAGE_FILENAME.
            imageDownloader.downloadImageUrl(headerImageUrl, this, HEADER_IMAGE_FILENAME)
        } else {
            // same image
            setHeaderTextColorHex(headerTextColor)
        }
    }
}

/**
 * Calls getSharedPreferences on each access; the platform caches one instance per name, so every
 * extension here shares the same private file named by SETTINGS_NAME.
 */
private val Context.sharedPreferences: SharedPreferences
    get () = getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

