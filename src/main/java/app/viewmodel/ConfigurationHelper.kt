package app.viewmodel

import android.content.res.Configuration
import androidx.lifecycle.LiveData
import com.gallaro.app.AppSettings

/**
 * The theme list, the device configuration and the header image updates, for the app.viewmodel
 * side. Everything is kept in com.gallaro.app.AppSettings, so both settings layers read one
 * configuration and publish one header image URL.
 */
open class ConfigurationHelper {
    /**
     * Stored by ordinal under the "Theme" key of the "AppSettings" preferences, like
     * AppSettings.Theme, so both enums must keep the order DEVICE, LIGHT, DARK.
     */
    enum class Theme { DEVICE, LIGHT, DARK }

    companion object {
        /**
         * String ids of the theme titles, ordered like Theme, so a theme's ordinal indexes its title.
         */
        val themeNameIds: List<Int>
            get() = AppSettings.themeTitles

        /**
         * Publishes each new header image URL, after the image is downloaded and the URL stored.
         */
        val headerImageUrl: LiveData<String>
            get() = AppSettings.updatedHeaderImageUrl

        /**
         * The configuration that Theme.DEVICE follows, or null before the first change, when the
         * context's resources configuration is used instead.
         */
        val configuration: Configuration?
            get() = AppSettings.configuration

        fun onConfigurationChanged(newConfig: Configuration) {
            AppSettings.configuration = newConfig
        }
    }
}
