package io.piano.android.composer.listeners

import io.piano.android.composer.ComposerException

/**
 * Stand-ins for the Piano Composer SDK's listener types (io.piano.android.composer.listeners).
 * The stand-in Composer never delivers an event, so an event listener declares nothing.
 */
interface EventTypeListener<T>

/** Receives a failed experience request. */
fun interface ExceptionListener {
    fun onException(exception: ComposerException)
}
