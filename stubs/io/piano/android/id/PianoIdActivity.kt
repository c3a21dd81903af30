package io.piano.android.id

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for the Piano ID sign-in screen. There is no sign-in service behind it, so both the
 * login and the register widget finish at once with RESULT_CANCELED and nobody is signed in.
 */
class PianoIdActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_WIDGET = "io.piano.android.id.WIDGET"
        /** Extra of a RESULT_OK reply holding the access token; the stand-in never sends one. */
        const val EXTRA_ACCESS_TOKEN = "io.piano.android.id.ACCESS_TOKEN"
    }
}
