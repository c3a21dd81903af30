package io.piano.android.composer

/** Stand-in for the Piano Composer SDK's error type (io.piano.android.composer.ComposerException). */
class ComposerException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
