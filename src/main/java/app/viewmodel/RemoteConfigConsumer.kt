package app.viewmodel

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Acts on a newly activated remote config beyond the stored settings: it runs the app update check.
 */
class RemoteConfigConsumer private constructor(private val updateChecker: UpdateChecker) {

    /**
     * Runs on the activation callback, which Firebase delivers on the main thread, as the update
     * check requires.
     */
    fun onRemoteConfigActivated(remoteConfig: FirebaseRemoteConfig) {
        updateChecker.check(remoteConfig)
    }

    companion object {
        @Volatile private var instance: RemoteConfigConsumer? = null

        fun getInstance(application: Application): RemoteConfigConsumer =
            instance ?: synchronized(this) {
                instance ?: RemoteConfigConsumer(UpdateChecker.getInstance(application)).also { instance = it }
            }
    }
}
