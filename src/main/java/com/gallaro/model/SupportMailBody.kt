/*
 * Collects app, OS, device and push details into a text block for a support email.
 */
package com.gallaro.model

import android.app.Application
import android.os.Build
import com.onesignal.OneSignal

class SupportMailBody(application: Application) {
    private var appVersion = "4.1.8 (213)"
    private var osVersion = "${System.getProperty("os.version") ?: ""} (${Build.VERSION.INCREMENTAL})  (API: ${Build.VERSION.SDK_INT})"
    private var device = "${Build.DEVICE} ${Build.MODEL} (${Build.PRODUCT})"
    private var pushId = OneSignal.getDeviceState()?.userId

    /**
     * Leading blank lines leave room for the user's message; the push line appears only when
     * OneSignal reports a user id.
     */
    var body: String = "\n\nApp Version: $appVersion\nOS Version: $osVersion\nDevice: $device${if(pushId != null) "\nPush ID: $pushId" else ""}"
}
