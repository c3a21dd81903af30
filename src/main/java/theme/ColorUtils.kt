package theme

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * [app.links.ColorUtils.getColor] in the form Kotlin composables call it: `ColorUtils.getColor(attr)`
 * giving a [Color].
 */
object ColorUtils {
    @Composable
    fun getColor(@AttrRes attr: Int): Color = theme.getColor(attr)
}
