package com.google.android.gms.tasks

/**
 * Stand-in for the Play services Task (the SDK is not on the class path). A task completes once,
 * with a result or an exception. As in the SDK, listeners run on the main thread, also when they
 * are added after completion.
 */
abstract class Task<TResult> {
    abstract val isComplete: Boolean
    abstract val isSuccessful: Boolean
    abstract val isCanceled: Boolean

    /** Throws IllegalStateException while the task runs, and RuntimeExecutionException if it failed. */
    abstract val result: TResult?
    abstract val exception: Exception?

    abstract fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult>
    abstract fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult>
    abstract fun addOnFailureListener(listener: OnFailureListener): Task<TResult>
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
