/*
 * Suspends until a Lifecycle is started, using a one-shot observer that is registered inside the
 * suspension and removed in finally, whether the wait resumes or is cancelled.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Resumes once this lifecycle reaches at least [Lifecycle.State.STARTED]; returns immediately if it already has. */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: DefaultLifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val o = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = o
            // Adding an observer brings it up to the current state, so a start that happens after
            // the check still calls onStart.
            addObserver(o)
        }
    } finally {
        // If the lifecycle never starts, only cancellation ends the wait.
        observer?.let(::removeObserver)
    }
}
