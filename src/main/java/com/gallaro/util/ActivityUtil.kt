/*
 * Top-level helpers that an Activity or Context calls to do four things: capture the window as
 * JPEG bytes for ReportAdViewModel, show themed OK dialogs, share a story URL as plain text, and
 * open a URL either in StoryActivity or in an external viewer. showDialog builds on
 * alertDialogBuilder, which picks the dialog theme from the API level and
 * activity.darkModeEnabled. The functions keep no state of their own. captureScreenshot's only
 * output is the value it writes into ReportAdViewModel.screenCaptureBytes.
 */
package com.gallaro.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ShareCompat
import com.gallaro.R
import com.gallaro.app.darkModeEnabled
import com.gallaro.model.Story
import com.gallaro.model.StoryInput
import com.gallaro.ui.StoryActivity
import com.gallaro.ui.StoryActivityArgs
import com.gallaro.viewmodel.ReportAdViewModel
import java.io.ByteArrayOutputStream
import java.util.Date

/**
 * The decor view must already be laid out, because Bitmap.createBitmap throws
 * IllegalArgumentException when width or height is zero.
 */
fun captureScreenshot(activity: Activity) {
    val view: View = activity.window.decorView.rootView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    val byteArrayOutputStream = ByteArrayOutputStream()
    // JPEG at quality 90 drops the alpha channel, and each call replaces whatever bytes an earlier
    // capture stored.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
    ReportAdViewModel.screenCaptureBytes = byteArrayOutputStream.toByteArray()
}

fun showDialog(activity: Activity, message: String, title: String? = null) {
    val builder = alertDialogBuilder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
    // A null or empty title leaves the dialog without a title. The OK button has a null listener,
    // so pressing it only dismisses the dialog.
    if (!title.isNullOrEmpty()) {
        builder.setTitle(title)
    }
    builder.show()
}

/**
 * Before API 22 the builder uses the activity's own theme. From API 22 on it uses the
 * DeviceDefault alert theme, dark when activity.darkModeEnabled is true and light otherwise.
 */
@SuppressLint("InlinedApi")
fun alertDialogBuilder(activity: Activity): AlertDialog.Builder {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        return AlertDialog.Builder(activity)
    } else {
        val condition = activity.darkModeEnabled
        val style =
                if (condition) {
                    android.R.style.Theme_DeviceDefault_Dialog_Alert
                } else {
                    android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                }
        return AlertDialog.Builder(activity, style)
    }
}

/**
 * Opens the system chooser with the URL as plain text, titled by R.string.share_story.
 */
fun shareStory(activity: Activity, url: String) {
    ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setChooserTitle(R.string.share_story)
            .setText(url)
            .startChooser()
}

/**
 * Valid story URLs open in StoryActivity unless forceBrowser is set. Every other case goes to
 * whatever app handles ACTION_VIEW for the URI.
 */
fun openStory(context: Context, url: Uri, forceRemote: Boolean, forceBrowser: Boolean) {
    if (Story.isValidStoryUrl(url.toString()) && !forceBrowser) {
        // forceDate stays 0 unless forceRemote is set, in which case it becomes the current time
        // in epoch milliseconds and travels inside StoryActivityArgs.
        var forceDate = 0L
        if (forceRemote) {
            forceDate = Date().time
        }
        val args = StoryActivityArgs(
                url.toString(),
                null,
                null,
                "",
                "",
                null,
                null,
                StoryInput.SourceType.API.ordinal,
                0,
                1,
                true,
                forceDate
        )
        val intent = Intent(context, StoryActivity::class.java)
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // requires FLAG_ACTIVITY_NEW_TASK. An Activity context opens the new screen in its own
        // task.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.putExtras(args.toBundle())
        context.startActivity(intent)
    } else {
        try {
            val i = Intent(Intent.ACTION_VIEW, url)
            if (context !is Activity) {
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(i)
        } catch (ex: ActivityNotFoundException) {
            // Reached when startActivity throws because no installed app can handle the URI.
            Toast.makeText(context, "No application found to open url", Toast.LENGTH_SHORT).show()
        }

    }
}
