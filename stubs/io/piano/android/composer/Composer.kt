package io.piano.android.composer

import android.content.Context
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.ExceptionListener
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.consents.PianoConsents

/**
 * Stand-in for the Piano Composer SDK client (io.piano.android.composer.Composer), since the
 * Piano SDK is not among the libraries. There is no Composer service behind it: [init] keeps its
 * arguments and [getExperience] gets no experience, so no listener is ever called.
 */
class Composer private constructor(
    val aid: String,
    val endpoint: Endpoint,
) {
    /** Asks for the experience of a page. The stand-in has none to give. */
    fun getExperience(
        request: ExperienceRequest,
        eventTypeListeners: Collection<EventTypeListener<*>>,
        exceptionListener: ExceptionListener,
    ) {
    }

    /** Where Composer requests would go; only the production host is used. */
    class Endpoint(val composerHost: String) {
        companion object {
            @JvmStatic
            fun production(): Endpoint = Endpoint("https://buy.piano.io")
        }
    }

    companion object {
        @Volatile
        private var instance: Composer? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, aid: String, endpoint: Endpoint, pianoConsents: PianoConsents? = null) {
            instance = Composer(aid, endpoint)
        }

        /** The client set up by [init]; throws if init has not run, as the SDK does. */
        @JvmStatic
        fun getInstance(): Composer =
            checkNotNull(instance) { "Composer.init must be called before getInstance" }
    }
}
