package com.gallaro

import android.util.Log
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

/**
 * Global error handler: wrapped exceptions are logged, all others are passed
 * to the current thread's uncaught exception handler.
 */
object RxErrorHandler : Consumer<Throwable> {
    fun handle(e: Throwable) {
        // Only UndeliverableException errors are logged, as "Unknown Message" if they have none; if the thread has
        // no handler, others are dropped.
        when (e) {
            is UndeliverableException -> {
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
