package theme

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.links.ColorUtils

/**
 * The theme colour that [attr] names, for Compose. Delegates to [ColorUtils.getColor], the
 * compiled form of this composable that the Java callers use.
 */
@Composable
fun getColor(@AttrRes attr: Int): Color =
    // The Java form returns Color's packed value, not an ARGB number, hence the ULong constructor.
    Color(ColorUtils.getColor(attr, currentComposer, 0).toULong())
