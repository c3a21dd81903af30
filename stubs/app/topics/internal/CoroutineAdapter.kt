// Stand-in for the privacy-sandbox library's coroutine adapter (not served here): hands on to kotlinx-coroutines-guava.
package app.topics.internal

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.guava.asListenableFuture as toListenableFuture

fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> = toListenableFuture()
