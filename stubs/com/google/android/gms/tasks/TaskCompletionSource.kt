/*
 * The task completes once under a lock and then posts each complete listener to the main thread,
 * including listeners added after completion. Unlike the SDK, nothing here cancels a task, so
 * isCanceled is always false.
 */
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the Play services TaskCompletionSource: the producer side of a Task. setResult and
 * setException may be called once; later calls throw IllegalStateException (the trySet forms
 * return false instead).
 */
class TaskCompletionSource<TResult> {
    private val impl = TaskImpl<TResult>()

    val task: Task<TResult> get() = impl

    /**
     * A second completion throws a plain IllegalStateException here, while the SDK throws
     * DuplicateTaskCompletionException, a subclass of it.
     */
    fun setResult(result: TResult?) = check(trySetResult(result)) { "Task is already complete" }

    fun trySetResult(result: TResult?): Boolean = impl.complete(result, null)

    fun setException(e: Exception) = check(trySetException(e)) { "Task is already complete" }

    fun trySetException(e: Exception): Boolean = impl.complete(null, e)

    private class TaskImpl<TResult> : Task<TResult>() {
        private val lock = Any()
        private var done = false
        private var value: TResult? = null
        private var error: Exception? = null
        private val listeners = mutableListOf<OnCompleteListener<TResult>>()

        override val isComplete: Boolean get() = synchronized(lock) { done }
        override val isSuccessful: Boolean get() = synchronized(lock) { done && error == null }
        override val isCanceled: Boolean get() = false

        override val result: TResult?
            get() = synchronized(lock) {
                check(done) { "Task is not yet complete" }
                error?.let { throw RuntimeExecutionException(it) }
                value
            }

        override val exception: Exception? get() = synchronized(lock) { error }

        fun complete(result: TResult?, e: Exception?): Boolean {
            val pending = synchronized(lock) {
                if (done) return false
                done = true
                value = result
                error = e
                listeners.toList().also { listeners.clear() }
            }
            pending.forEach { dispatch(it) }
            return true
        }

        override fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
            val now = synchronized(lock) {
                if (!done) listeners.add(listener)
                done
            }
            if (now) dispatch(listener)
            return this
        }

        override fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> =
            addOnCompleteListener { task ->
                @Suppress("UNCHECKED_CAST")
                if (task.isSuccessful) (listener as OnSuccessListener<TResult?>).onSuccess(task.result)
            }

        override fun addOnFailureListener(listener: OnFailureListener): Task<TResult> =
            addOnCompleteListener { task -> task.exception?.let { listener.onFailure(it) } }

        private fun dispatch(listener: OnCompleteListener<TResult>) {
            Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        }
    }
}
