package com.gallaro.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs only the last of a burst of actions: each call cancels the pending one and runs its own
 * action once delayMs has passed without another call (CommentsFragment's login requests).
 */
class Debouncer(private val delayMs: Long) {
    private var job: Job? = null

    fun debounce(scope: CoroutineScope, action: suspend () -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(delayMs)
            action()
        }
    }
}
