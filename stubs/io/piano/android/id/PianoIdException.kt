package io.piano.android.id

/** Stand-in for the Piano ID SDK's error type (io.piano.android.id.PianoIdException). */
class PianoIdException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
