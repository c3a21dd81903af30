package settings

import android.app.Activity
import android.app.Application
import com.gallaro.app.AppUpdateManager

/**
 * The settings face of com.gallaro.app.AppUpdateManager for the update-required screen: starting an
 * update opens the app's store page (AppUpdateManager.launchStore).
 */
class AppUpdater private constructor(private val updateManager: AppUpdateManager) {

    /**
     * Opens the store page for this app from the given activity.
     */
    fun startUpdate(activity: Activity) {
        updateManager.launchStore(activity)
    }

    companion object {
        @Volatile private var instance: AppUpdater? = null

        /**
         * Like AppUpdateManager.getInstance, the Application of the first call is kept.
         */
        fun getInstance(application: Application): AppUpdater =
            instance ?: synchronized(this) {
                instance ?: AppUpdater(AppUpdateManager.getInstance(application)).also { instance = it }
            }
    }
}
