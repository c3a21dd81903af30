package app.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gallaro.app.AppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app.viewmodel face of com.gallaro.app.AppUpdateManager, which holds the version check, the
 * prompt timing and the store dialog. Its state is republished as UpdateState.
 */
class UpdateChecker private constructor(private val updateManager: AppUpdateManager) {
    enum class UpdateState { NONE, AVAILABLE, REQUIRED }

    /**
     * Follows AppUpdateManager.state while observed; each value maps by name.
     */
    val updateState: LiveData<UpdateState> = updateManager.state.map { UpdateState.valueOf(it.name) }

    /**
     * Compares the remote required and available versions with the app's. Must run on the main
     * thread, since it sets the state.
     */
    fun check(remoteConfig: FirebaseRemoteConfig) {
        updateManager.check(remoteConfig)
    }

    /**
     * Offers the optional update. Either button sets the state back to NONE.
     */
    fun showUpdateDialog(activity: Activity) {
        updateManager.showUpdateAvailable(activity)
    }

    companion object {
        @Volatile private var instance: UpdateChecker? = null

        /**
         * Like AppUpdateManager.getInstance, the Application of the first call is kept.
         */
        fun getInstance(application: Application): UpdateChecker =
            instance ?: synchronized(this) {
                instance ?: UpdateChecker(AppUpdateManager.getInstance(application)).also { instance = it }
            }
    }
}
