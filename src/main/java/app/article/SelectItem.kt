package app.article

import android.content.Context
import com.gallaro.app.AppSettings

/**
 * One row of a single-choice settings list (the home list to open on, the theme). value is what
 * the choice stores; it is the id: a queue name for HOME_DEFAULT, a theme name for THEME.
 */
data class SelectItem(
    val id: String,
    val title: String,
    var isSelected: Boolean
) {
    val value: String
        get() = id

    /** Passed to the select-items screen as its ordinal, so keep the order. */
    enum class Type {
        HOME_DEFAULT,
        THEME
    }

    companion object {
        private const val PREFERENCES = "AppSettings"
        private const val KEY_DEFAULT_HOME_QUEUE = "DefaultHomeQueue"
        private const val KEY_THEME = "Theme"
        private const val KEY_DARK_MODE = "DarkModeEnabled"

        /** The home queues a reader can open on. */
        private val HOME_QUEUES = listOf("featured", "latest", "popular")

        /**
         * The choices for type, the stored one selected. Home queues are titled by capitalising
         * their name ("featured" becomes "Featured"); "featured" counts as stored when nothing is.
         * Themes are titled by their string resource; without a stored theme the older dark mode
         * flag picks DARK, else DEVICE.
         */
        @JvmStatic
        fun create(type: Type, context: Context): List<SelectItem> {
            val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            return when (type) {
                Type.HOME_DEFAULT -> {
                    val current = prefs.getString(KEY_DEFAULT_HOME_QUEUE, null) ?: "featured"
                    HOME_QUEUES.map { queue ->
                        SelectItem(queue, queue.replaceFirstChar { it.uppercaseChar() }, queue == current)
                    }
                }
                Type.THEME -> {
                    val themes = AppSettings.Theme.values()
                    var stored = prefs.getInt(KEY_THEME, -1)
                    if (stored !in themes.indices) {
                        stored = if (prefs.getBoolean(KEY_DARK_MODE, false)) AppSettings.Theme.DARK.ordinal
                        else AppSettings.Theme.DEVICE.ordinal
                    }
                    themes.map { theme ->
                        SelectItem(
                            theme.name,
                            context.getString(AppSettings.themeTitles[theme.ordinal]),
                            theme.ordinal == stored
                        )
                    }
                }
            }
        }
    }
}
