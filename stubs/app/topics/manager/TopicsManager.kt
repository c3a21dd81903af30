// Stand-in for the device's ad-services Topics API (the privacy-sandbox library is not served here), under the
// package name the app's code uses. This host has no ad services, so get() finds no manager, as on such devices.
package app.topics.manager

import android.content.Context

abstract class TopicsManager {
    abstract suspend fun fetchTopics(request: GetTopicsRequest): Any

    companion object {
        @JvmStatic
        fun get(context: Context): TopicsManager? = null
    }
}
