package com.gallaro.app

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.gallaro.R
import com.gallaro.util.alertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import java.util.Date
import java.util.Locale

class AppUpdateManager(val context: Application) {
    enum class State {
        NONE,
        AVAILABLE,
        REQUIRED
    }

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: AppUpdateManager? = null

        /**
         * Whichever Application is passed on the first call is kept. Arguments on later calls are
         * ignored.
         */
        fun getInstance(context: Application) =
            instance ?: synchronized(this) {
                instance ?: buildManager(context).also { instance = it }
            }

        private fun buildManager(context: Application): AppUpdateManager {
            return AppUpdateManager(context)
        }
    }

    val state = MutableLiveData<State>(State.NONE)

    fun check(remoteConfig: FirebaseRemoteConfig) {
        try {
            // asLong() throws when the value can't be read as a long. The catch below then
            // swallows it and leaves state unchanged.
            val requiredVersion = remoteConfig["required_version"].asLong()
            val availableVersion = remoteConfig["available_version"].asLong()

            // 213 is the current version code
            println("[update-check] AppUpdate.check: $requiredVersion -> $availableVersion -> cur: 213")

            // A required update takes precedence over an available one. Each remote value must be
            // strictly greater than 213 to trigger.
            if (requiredVersion > 213) {
                if (state.value != State.REQUIRED) {
                    state.value = State.REQUIRED
                }
            } else if (availableVersion > 213) {
                // need to show alert once every 3 days if not on required version, but only show once
                // per check because sometimes check happens multiple times per page load

                var showPrompt = true
                val lastPromptTime = context.lastAvailableUpdatePrompt
                if (lastPromptTime > 0) {
                    val lastPromptDate = Date(lastPromptTime)
                    // The prompt repeats only when strictly more than 259,200 seconds (3 days)
                    // have passed since the stored time. A stored 0 means never prompted and
                    // always allows it.
                    val timeSecs = (Date().time - lastPromptDate.time) / 1000
                    showPrompt = timeSecs > 3 * 24 * 60 * 60 // 3 days in seconds

                    println("[update-check] update secs: $timeSecs")
                }

                // If the state is already AVAILABLE, nothing is re-emitted and the timestamp is
                // left alone. state.value must be set on the main thread, so check() has to run
                // there.
                if (showPrompt && state.value != State.AVAILABLE) {
                    // showing prompt, reset time
                    state.value = State.AVAILABLE
                    // The time is recorded when AVAILABLE is emitted, not when the dialog is
                    // actually shown.
                    context.lastAvailableUpdatePrompt = Date().time
                } else if (!showPrompt && state.value != State.AVAILABLE) {
                    // not required, not showing prompt
                    // (a prompt not yet answered stays AVAILABLE for the main screen, which may
                    // start only after a second check)
                    state.value = State.NONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showUpdateAvailable(activity: Activity) {
        // let the user choose to update now or not
        with (alertDialogBuilder(activity)) {
            setTitle(R.string.update_available)
            setMessage(R.string.please_update)
            // Both buttons return to NONE, so a later check can prompt again once 3 days have
            // passed.
            setPositiveButton(R.string.update_now) { dialog, which ->
                launchStore(activity)

                // return to none state
                state.value = State.NONE
            }
            setNegativeButton(R.string.remind_me_later) { dialog: DialogInterface, which: Int ->
                // will modal show in 3 days per logic
                state.value = State.NONE
            }
            create().show()
        }
    }

    fun launchStore(activity: Activity) {
        val packageName = context.packageName

        try {
            val url: String = java.lang.String.format(
                "https://play.google.com/store/apps/details?id=%s&hl=%s",
                packageName,
                Locale.getDefault().language
            )

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

            activity.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            // This retries the same URL without the extra flags. If that also fails, the error is
            // only printed.
            try {
                val url = String.format(
                    "https://play.google.com/store/apps/details?id=%s&hl=%s",
                    packageName,
                    Locale.getDefault().language
                )

                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (anfe: ActivityNotFoundException) {
                anfe.printStackTrace()
                // no app can open the store url
            }
        }
    }
}
