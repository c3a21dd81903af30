package fb

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.gallaro.app.darkModeEnabled
import com.google.firebase.analytics.FirebaseAnalytics
import com.parsely.parselyandroid.ParselyMetadata
import com.parsely.parselyandroid.ParselyTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's analytics front: screen views go to Firebase Analytics (as the "data_layer_initialized"
 * event, whose parameters then travel with every later event as [commonParams]) and to Parse.ly (page
 * view plus engagement); user actions are logged as Firebase events.
 *
 * [initialize] must run first: [tracker] and every logging call read the Firebase instance it sets.
 */
object Analytics {

    /** Screen ids of app-only screens start with this, e.g. "//nativeapp/settings". */
    const val APP_ONLY_VIEW_PREFIX = "//nativeapp"

    /** The Parse.ly site id, and the host that screen ids without one are sent under. */
    private const val SITE_ID = "news.example"
    private const val SITE_URL = "https://www.news.example"

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /** Parameters of the last screen view; null until a screen view is tracked and after [clear]. */
    private var lastScreenViewParams: Bundle? = null

    /** The Parse.ly URL of the last tracked screen, whose engagement [pause] stops and [onStart] resumes. */
    private var lastTrackedUrl: String? = null
    private var engagementActive = false

    fun initialize(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        ParselyTracker.sharedInstance(SITE_ID, context)
    }

    /** The Firebase Analytics instance; throws until [initialize] has run. */
    fun tracker(): FirebaseAnalytics = firebaseAnalytics

    /**
     * A fresh copy of the last screen view's parameters for an event to add its own to, or null when
     * no screen view has been tracked yet.
     */
    fun commonParams(): Bundle? = lastScreenViewParams?.let { Bundle(it) }

    /** Ends the running engagement, sends what Parse.ly has queued and forgets the last screen. */
    fun clear() {
        stopEngagement()
        ParselyTracker.sharedInstance()?.flushEventQueue()
        lastTrackedUrl = null
        lastScreenViewParams = null
    }

    // ----- Screen views -----

    /** The screen view of an activity; the same as [trackScreenView]. */
    fun trackScreen(screenView: ScreenView, activity: Activity) {
        trackScreenView(screenView, activity)
    }

    fun trackScreenView(screenView: ScreenView, activity: Activity) {
        val screenTitle = screenView.screenTitle ?: screenView.template
        if (!screenTitle.isNullOrEmpty()) {
            firebaseAnalytics.setCurrentScreen(activity, screenTitle, null)
        }

        val now = Date()
        val params = Bundle().apply {
            putValue("screenName", screenTitle)
            putValue("screenUrl", screenView.screenPath)
            putValue("template", screenView.template)
            putValue("contentId", screenView.contentId)
            putValue("contentType", screenView.contentType)
            putValue("sanitizedTitle", screenView.sanitizedTitle)
            putValue("author", joined(screenView.authorNames))
            putValue("authorIds", joined(screenView.authorIds))
            putValue("publishedDate", screenView.published?.let { format("yyyy-MM-dd", it) })
            putValue("publishedHour", screenView.published?.let { format("HH", it) })
            putValue("updatedDate", screenView.timePosted?.let { format("yyyy-MM-dd", it) })
            putValue("updatedHour", screenView.timePosted?.let { format("HH", it) })
            putValue("keywords", screenView.keywords)
            putValue("sectionSlug", screenView.slug)
            putValue("sectionPaths", screenView.sectionPaths)
            putValue("sectionNames", joined(screenView.sectionNames))
            putValue("dayOfWeek", format("EEEE", now))
            putValue("hourOfDay", format("HH", now))
            putValue("siteVersionNumber", versionName(activity))
            putValue("screenTheme", if (activity.darkModeEnabled) "Dark" else "Light")
        }
        // Later events carry this screen's fields until the next screen view replaces them.
        lastScreenViewParams = params
        firebaseAnalytics.logEvent("data_layer_initialized", params)
        trackView(screenView, screenTitle)
    }

    /**
     * Sends the Parse.ly page view and starts its engagement. Nothing is sent for a screen without
     * an id, or without both title and template.
     */
    private fun trackView(screenView: ScreenView, screenTitle: String?) {
        val screenId = screenView.screenId ?: return
        if (screenTitle == null) return
        val tracker = ParselyTracker.sharedInstance() ?: return

        val metadata: ParselyMetadata?
        val url: String
        if (screenId.startsWith(APP_ONLY_VIEW_PREFIX)) {
            // App-only screens go under the site host, with the title as metadata
            metadata = ParselyMetadata(null, null, null, null, null, screenTitle, null)
            url = screenId.replaceFirst("//", "$SITE_URL/")
        } else if (!screenId.contains("http")) {
            // Ids without a host are paths on the site
            metadata = null
            url = SITE_URL + screenId
        } else {
            metadata = null
            url = screenId
        }
        stopEngagement()
        tracker.trackPageview(url, null, metadata, null)
        tracker.startEngagement(url, null)
        lastTrackedUrl = url
        engagementActive = true
    }

    // ----- Engagement -----

    /** The app went to the background or the activity paused: engagement stops. */
    fun pause() {
        stopEngagement()
    }

    /** A screen came back: the last tracked screen's engagement resumes. */
    fun onStart() {
        resumeEngagement()
    }

    /** The user touched the screen, so a paused engagement on the last screen resumes. */
    fun userInteraction() {
        resumeEngagement()
    }

    private fun stopEngagement() {
        if (engagementActive) {
            ParselyTracker.sharedInstance()?.stopEngagement()
            engagementActive = false
        }
    }

    private fun resumeEngagement() {
        val url = lastTrackedUrl ?: return
        if (!engagementActive) {
            val tracker = ParselyTracker.sharedInstance() ?: return
            tracker.startEngagement(url, null)
            engagementActive = true
        }
    }

    // ----- Events -----

    /** A story picked from a list; source names the list, e.g. "list". */
    fun logStoryClick(title: String?, source: String) {
        logEvent("story_click", "story_title" to title, "source" to source)
    }

    /** A story opened from outside the lists; source names where from, e.g. "notification". */
    fun logStoryOpened(title: String?, source: String) {
        logEvent("story_open", "story_title" to title, "source" to source)
    }

    /** An item saved; nothing is logged without an id. */
    fun trackSave(id: String?, contentType: String) {
        if (id == null) return
        logEvent("content_save", "content_id" to id, "content_type" to contentType)
    }

    /** The story was read to its end. Nothing is logged without a slug. */
    fun trackStoryRead(slug: String?) {
        if (slug == null) return
        logEvent("article_complete", "article_slug" to slug)
    }

    fun trackGalleryOpen(slug: String?) {
        if (slug == null) return
        logEvent("gallery_view", "article_slug" to slug)
    }

    fun trackTextSizeChange(slug: String?) {
        if (slug == null) return
        logEvent("text_size_change", "article_slug" to slug)
    }

    // ----- Helpers -----

    /** Logs name with the common screen parameters, then the given ones; null values are left out. */
    private fun logEvent(name: String, vararg params: Pair<String, String?>) {
        val bundle = commonParams() ?: Bundle()
        params.forEach { (key, value) -> bundle.putValue(key, value) }
        firebaseAnalytics.logEvent(name, bundle)
    }

    /** Strings, ints and booleans are put; null and other types are left out. */
    private fun Bundle.putValue(key: String, value: Any?) {
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
        }
    }

    private fun joined(list: List<*>?): String? =
        list?.filterNotNull()?.takeIf { it.isNotEmpty() }?.joinToString(",")

    /** Formats in English and in the device's time zone. */
    private fun format(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getDefault() }.format(date)

    private fun versionName(context: Context): String? = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        info.versionName?.let { "$it (${info.versionCode})" }
    } catch (e: Exception) {
        null
    }
}
