package io.piano.android.id

import android.content.Context
import android.content.Intent

/**
 * Stand-in for the Piano ID SDK entry point (io.piano.android.id.PianoId), since the Piano SDK is
 * not among the libraries. Nobody is ever signed in: the sign-in screen it opens
 * ([PianoIdActivity]) closes at once without a result, and signing out only reports success.
 */
object PianoId {
    const val WIDGET_LOGIN = "login"
    const val WIDGET_REGISTER = "register"
    const val ENDPOINT_PRODUCTION = "https://buy.piano.io"

    /** Endpoint and application id given to [init]; nothing is contacted with them. */
    @Volatile
    var aid: String? = null
        private set

    @JvmStatic
    fun init(endpoint: String, aid: String) {
        this.aid = aid
    }

    /** Starts a sign-in request; [PianoIdClient.SignInContext.intent] builds the screen for it. */
    @JvmStatic
    fun signIn(): PianoIdClient.SignInContext = PianoIdClient.SignInContext()

    /** Signs the token out. The stand-in holds no session, so the callback always gets success. */
    @JvmStatic
    fun signOut(accessToken: String, callback: (Result<Any>) -> Unit) {
        callback(Result.success(Unit))
    }
}

/** Stand-in for the Piano ID client; only the sign-in request is used. */
class PianoIdClient private constructor() {
    class SignInContext internal constructor() {
        var widget: String = PianoId.WIDGET_LOGIN
            private set

        fun widget(widget: String): SignInContext = apply { this.widget = widget }

        /** Intent for the sign-in screen, carrying the widget ("login" or "register"). */
        fun intent(context: Context): Intent =
            Intent(context, PianoIdActivity::class.java).putExtra(PianoIdActivity.EXTRA_WIDGET, widget)
    }
}
