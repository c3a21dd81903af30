package com.google.android.gms.tasks

/** Stand-in for the Play services Tasks factory: tasks that are already complete. */
object Tasks {
    @JvmStatic
    fun <TResult> forResult(result: TResult?): Task<TResult> =
        TaskCompletionSource<TResult>().also { it.setResult(result) }.task

    @JvmStatic
    fun <TResult> forException(e: Exception): Task<TResult> =
        TaskCompletionSource<TResult>().also { it.setException(e) }.task
}
