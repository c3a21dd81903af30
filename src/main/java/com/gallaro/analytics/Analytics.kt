/*
 * Sends screen views and events to Firebase Analytics and page views with engagement time to
 * Parse.ly. init must run before any other call, because it assigns the lateinit Firebase handle
 * and creates the shared Parse.ly tracker that every later call reaches through sharedInstance().
 * logScreenView builds one Bundle of screen context, keeps it in lastScreenViewParams, logs it,
 * then hands off to trackView. Later event logs merge that kept Bundle into their own. trackView
 * records the tracked id, so trackLeftView stops engagement only once per started view.
 */
package com.gallaro.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.gallaro.app.darkModeEnabled
import com.google.firebase.analytics.FirebaseAnalytics
import com.parsely.parselyandroid.ParselyMetadata
import com.parsely.parselyandroid.ParselyTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Analytics {

  const val appOnlyViewPrefix = "//nativeapp"

  /**
   * Set only after a Parse.ly page view is sent, and cleared when engagement stops; null means no
   * engagement is running.
   */
  private var lastTrackedViewId: String? = null
  /**
   * Replaced on every screen view and never cleared, so events keep the context of the most recent
   * screen.
   */
  private var lastScreenViewParams: Bundle? = null
  private lateinit var firebaseAnalytics: FirebaseAnalytics

  fun init(context: Context) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    ParselyTracker.sharedInstance("deseret.com", context)
  }

  fun destroy() {
    ParselyTracker.sharedInstance().flushEventQueue()
  }


  // ----- Start event tracking -----

  fun logScreenView(screenView: ScreenView, activity: Activity) {
    // The template stands in when there is no title. setCurrentScreen is skipped only when the
    // chosen title is an empty string.
    val screenTitle = screenView.screenTitle ?: screenView.template
    if (screenTitle == null || screenTitle.isNotEmpty()) {
      firebaseAnalytics.setCurrentScreen(activity, screenTitle, null)
    }

    // Both formats use the device's default time zone, so dayOfWeek and hourOfDay show local time,
    // written with US day names and a 24-hour clock (for example "Tuesday" and "17").
    val weekdayFormat = SimpleDateFormat("EEEE", Locale.US).apply { timeZone = TimeZone.getDefault() }
    val hourFormat = SimpleDateFormat("HH", Locale.US).apply { timeZone = TimeZone.getDefault() }

    val params = Bundle().apply {
      addValueToBundle(this, "screenName", screenTitle)
      addValueToBundle(this, "screenUrl", screenView.relativeScreenId())
      addValueToBundle(this, "contentId", screenView.contentId)
      addValueToBundle(this, "contentType", screenView.contentType)
      addValueToBundle(this, "author", screenView.authorName)
      addValueToBundle(this, "publishedDate", screenView.published)
      addValueToBundle(this, "publishedHour", screenView.publishedHour)
      addValueToBundle(this, "updatedDate", screenView.timePosted)
      addValueToBundle(this, "updatedHour", screenView.updatedHour)
      addValueToBundle(this, "entryGroups", screenView.entryGroups())
      addValueToBundle(this, "primaryGroup", screenView.primaryGroup())
      addValueToBundle(this, "dayOfWeek", weekdayFormat.format(Calendar.getInstance().time))
      addValueToBundle(this, "hourOfDay", hourFormat.format(Calendar.getInstance().time))
      addValueToBundle(this, "siteVersionNumber", "4.1.8 (213)")
      addValueToBundle(this, "screenTheme", if (activity.darkModeEnabled) "Dark" else "Light")
    }

    lastScreenViewParams = params
    firebaseAnalytics.logEvent("data_layer_initialized", params)
    // The Firebase screen data is logged before the Parse.ly page view, which is sent through
    // trackView with the same ScreenView.
    trackView(screenView, activity)
  }

  fun trackView(screenView: ScreenView, context: Context) {
    // Nothing is sent to Parse.ly when there is no id, or when there is neither a title nor a
    // template to use as the title.
    if (screenView.screenId == null ||
      (screenView.screenTitle == null && screenView.template == null)) {
      return
    }

    val screenTitle = screenView.screenTitle ?: screenView.template
    if (screenView.screenId!!.startsWith(appOnlyViewPrefix)) {
      // app only views are sent with the site host in place of the leading "//" and the title as metadata
      val metadata = ParselyMetadata(null, null, null, null, null, screenTitle, null)
      // Every "//" is replaced, so "//nativeapp/settings" becomes the site's https base followed
      // by "nativeapp/settings".
      val trackingId = screenView.screenId!!.replace("//", "https://www.deseret.com/")

      ParselyTracker.sharedInstance().trackPageview(trackingId, null, metadata, null)
      ParselyTracker.sharedInstance().startEngagement(trackingId, null)
    } else if (!screenView.screenId!!.contains("http")) {
      // ids without a host are only the path, so the host is prepended
      val trackingId = "https://www.deseret.com${screenView.screenId}"

      ParselyTracker.sharedInstance().trackPageview(trackingId, null, null, null)
      ParselyTracker.sharedInstance().startEngagement(trackingId, null)
    } else {
      // ids that already contain the host are sent as they are
      ParselyTracker.sharedInstance().trackPageview(screenView.screenId!!, null, null, null)
      ParselyTracker.sharedInstance().startEngagement(screenView.screenId!!, null)
    }
    lastTrackedViewId = screenView.screenId
  }

  fun trackLeftView() {
    if (lastTrackedViewId != null) {
      ParselyTracker.sharedInstance().stopEngagement()
      lastTrackedViewId = null
    }
  }

  fun trackUserInteraction() {
  }

  fun logScrollEndStoryEvent(storyId: String?) {
    if (storyId != null) {
      // Ids that are not whole numbers, such as "abc", log nothing, because the event value must
      // be an Int.
      val storyIdAsInt = storyId.toIntOrNull() ?: return
      logEvent("Article", "Scroll Depth", "Article Complete", storyIdAsInt)
    }
  }

  fun logGalleryView(storyId: String?) {
    if (storyId != null) {
      val storyIdAsInt = storyId.toIntOrNull() ?: return
      logEvent("Article", "Gallery", "Gallery View", storyIdAsInt)
    }
  }

  fun logTextSizeChangeView(storyId: String?) {
    if (storyId != null) {
      val storyIdAsInt = storyId.toIntOrNull() ?: return
      logEvent("Article", "Text Size Change", "Text Size Change View", storyIdAsInt)
    }
  }

  // ----- Ends Event tracking -----


  // ----- Start internal helpers -----

  private fun logEvent(category: String, action: String, label: String, value: Int? = null) {
    val params = Bundle().apply {
      putString("eventCategory", category)
      putString("eventAction", action)
      putString("eventLabel", label)
      if (value != null) {
        putInt("eventValue", value)
      }
    }
    // The stored screen keys are merged after the event keys. No screen context is added before
    // the first logScreenView.
    lastScreenViewParams?.let { params.putAll(it) }
    firebaseAnalytics.logEvent("trigger_ga_event", params)
  }

  /**
   * Null values are skipped unless addNotSpecified is set. Values other than String, Int or
   * Boolean are dropped without notice.
   */
  private fun addValueToBundle(params: Bundle, paramName: String, paramValue: Any?, addNotSpecified: Boolean = false) {
    if (paramValue == null && addNotSpecified) {
      params.putString(paramName, "Not specified")
    } else if (paramValue != null) {
      when(paramValue) {
        is String -> params.putString(paramName, paramValue)
        is Int -> params.putInt(paramName, paramValue )
        is Boolean -> params.putBoolean(paramName, paramValue)
      }
    }
  }

  // ----- End internal helpers -----

}
