package app.viewmodel

import android.content.res.Configuration
import com.gallaro.app.AppSettings

/**
 * Shared holder of the current configuration and header image. It extends ConfigurationHelper so
 * that ThemeManager.Theme and ConfigurationHelper.Theme name the same enum.
 */
class ThemeManager private constructor() : ConfigurationHelper() {

    /**
     * Publishes a header image URL that has just been stored. LiveData.setValue, so this must run on
     * the main thread.
     */
    fun setHeaderImageUrl(headerImageUrl: String) {
        AppSettings.updatedHeaderImageUrl.value = headerImageUrl
    }

    companion object {
        @Volatile private var instance: ThemeManager? = null

        fun getInstance(): ThemeManager =
            instance ?: synchronized(this) {
                instance ?: ThemeManager().also { instance = it }
            }

        /**
         * The configuration that Theme.DEVICE follows; null until ConfigurationHelper's
         * onConfigurationChanged has run.
         */
        val configuration: Configuration?
            get() = ConfigurationHelper.configuration
    }
}
