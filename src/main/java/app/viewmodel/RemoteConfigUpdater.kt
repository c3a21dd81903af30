package app.viewmodel

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Re-applies the already activated remote config when the app resumes without a new fetch: it
 * repeats the app update check against the values in hand.
 */
class RemoteConfigUpdater private constructor(private val updateChecker: UpdateChecker) {

    /**
     * Must run on the main thread, since the update check sets LiveData state.
     */
    fun update(remoteConfig: FirebaseRemoteConfig) {
        updateChecker.check(remoteConfig)
    }

    companion object {
        @Volatile private var instance: RemoteConfigUpdater? = null

        fun getInstance(application: Application): RemoteConfigUpdater =
            instance ?: synchronized(this) {
                instance ?: RemoteConfigUpdater(UpdateChecker.getInstance(application)).also { instance = it }
            }
    }
}
