package util

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.links.AppUtils

/** Opens url in the app's browser or, when openExternal is set, outside the app. */
fun Context.openUrl(url: Uri, recordTime: Boolean, openExternal: Boolean, storyFlag: Boolean) {
    AppUtils.openUrl(this, url, recordTime, openExternal, storyFlag)
}

/** Opens a link that the story list asked for. */
fun handleUrl(activity: Activity, url: String) {
    activity.openUrl(Uri.parse(url), false, false, false)
}
