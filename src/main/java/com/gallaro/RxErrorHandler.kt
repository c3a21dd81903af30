package com.gallaro

import android.util.Log

/**
 * Global error handler: wrapped exceptions are logged, all others are passed
 * to the current thread's uncaught exception handler.
 */
object RxErrorHandler : wq.g_2<Throwable> {
    fun handle(e: Throwable) {
        // Only vq.f_2 errors are logged, as "Unknown Message" if they have none; if the thread has
        // no handler, others are dropped.
        when (e) {
            is vq.f_2 -> {
                val message = e.message ?: "Unknown Message"
                Log.e("RxError", message)
            }
            else -> {
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
            }
        }
    }

    override fun accept(t: Throwable) = handle(t)
}
