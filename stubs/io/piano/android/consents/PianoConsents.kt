package io.piano.android.consents

import android.content.Context
import io.piano.android.consents.models.ConsentConfiguration

/**
 * Stand-in for the Piano consents SDK (io.piano.android.consents.PianoConsents): holds the
 * configuration given to [init]; no consent is stored or sent.
 */
class PianoConsents private constructor(val configuration: ConsentConfiguration) {
    companion object {
        @JvmStatic
        fun init(context: Context, configuration: ConsentConfiguration): PianoConsents =
            PianoConsents(configuration)
    }
}
