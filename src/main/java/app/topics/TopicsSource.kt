/*
 * Adapts a topics manager into a fetch call that returns a ListenableFuture. The companion invoke
 * builds the wrapper only when TopicsManager.get yields a manager. Each fetch runs the manager
 * call in a coroutine on the main dispatcher and hands the resulting Deferred back through
 * asListenableFuture.
 */
package app.topics

import android.content.Context
import app.topics.internal.asListenableFuture
import app.topics.manager.GetTopicsRequest
import app.topics.manager.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal abstract class TopicsSource {
    abstract fun fetchTopics(request: GetTopicsRequest): ListenableFuture<*>

    companion object {
        // Returns null when no topics manager is available on this device
        @JvmStatic
        operator fun invoke(context: Context): TopicsSource? {
            val topicsManager = TopicsManager.get(context) ?: return null
            return ManagerTopicsSource(topicsManager)
        }
    }

    private class ManagerTopicsSource(private val topicsManager: TopicsManager) : TopicsSource() {
        /**
         * A new CoroutineScope is created on every call, so concurrent fetches each get their own
         * coroutine.
         */
        override fun fetchTopics(request: GetTopicsRequest): ListenableFuture<*> =
            CoroutineScope(Dispatchers.Main).async {
                topicsManager.fetchTopics(request)
            }.asListenableFuture()
    }
}
