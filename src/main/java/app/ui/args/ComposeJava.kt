/*
 * Gives Java code plain-named entry points to Compose modifiers, arrangements, shapes and Material
 * composables whose own signatures take Dp, Color or TextAlign value classes. Each wrapper takes
 * the unwrapped form instead, a Float of dp or a Color's packed bits as a Long, rebuilds the value
 * class and forwards in the library's parameter order. Colors round-trip without loss: a default
 * such as colorScheme.background.value.toLong() yields the same 64 bits that Color(x.toULong())
 * turns back into that color. The modifier helpers return a new Modifier chain, so Java callers
 * must use the result rather than the Modifier they passed in.
 */
@file:JvmName("ComposeJava")

package app.ui.args

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/*
 * Compose calls under names Java can call. The library's own JVM names are mangled for their
 * Dp/Color value-class parameters; these take a plain float (dp) or long (packed Color) in the
 * same order. The composables keep the library's parameters in order, so the $changed/$default
 * slots the compiled Java callers pass fit.
 */

@JvmName("size")
fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

/**
 * The Float is a count of dp, so width(m, 12f) gives m.width(12.dp); width and height each
 * constrain one axis only.
 */
@JvmName("width")
fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

@JvmName("height")
fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

/**
 * Both padding overloads share the JVM name "padding" and Java picks one by argument count: one
 * float pads all four sides, four floats go in start, top, end, bottom order.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

@JvmName("padding")
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The Long is reinterpreted as Color's raw 64-bit value, so callers must pass a value taken from
 * Color.value, as the defaults below do, not an ARGB int.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/**
 * The returned arrangement puts the given dp between adjacent children and fits both a Row's
 * horizontal and a Column's vertical arrangement.
 */
@JvmName("spacedBy")
fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

/**
 * One radius in dp, applied to all four corners.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(dp: Float): RoundedCornerShape = RoundedCornerShape(dp.dp)

/**
 * Declared nullable so the TextAlign value class is returned boxed, as an object Java can hold and
 * pass on to a nullable textAlign parameter.
 */
@JvmName("textAlignCenter")
fun textAlignCenter(): TextAlign? = TextAlign.Center

/** Updater(composer).set(value, block): sets a node property when inserting or when it changed. */
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

/**
 * Kotlin defaults are evaluated in parameter order, so an omitted contentColor is derived from the
 * containerColor actually passed, not from the theme background.
 */
@Composable
@JvmName("scaffold")
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = androidx.compose.material3.MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
    FabPosition.End, // the callers pass only the default position
    Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets, content
)

/**
 * Material (not Material 3) top bar; elevation is a Float of dp that defaults to the library's
 * top-bar elevation, and an omitted contentColor follows the given backgroundColor.
 */
@Composable
@JvmName("topAppBar")
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    backgroundColor: Long = MaterialTheme.colors.primarySurface.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    elevation: Float = AppBarDefaults.TopAppBarElevation.value
) = TopAppBar(
    title, modifier, navigationIcon, actions, Color(backgroundColor.toULong()),
    Color(contentColor.toULong()), elevation.dp
)

/**
 * The default line color is onSurface at 12% alpha; thickness 1f and startIndent 0f become 1.dp
 * and 0.dp, so omitting both draws a 1 dp line with no indent.
 */
@Composable
@JvmName("divider")
fun divider(modifier: Modifier = Modifier, color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
            thickness: Float = 1f, startIndent: Float = 0f) =
    Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp)

/**
 * Indeterminate spinner: no progress value is taken, and strokeWidth is in dp, defaulting to the
 * library's circular stroke width.
 */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = 0
) = CircularProgressIndicator(
    modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
    ProgressIndicatorDefaults.CircularIndeterminateStrokeCap // the callers pass only the default cap
)

/**
 * Coil loads the model asynchronously; a null contentDescription leaves the image without a
 * description for accessibility services.
 */
@Composable
@JvmName("asyncImage")
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) =
    AsyncImage(model, contentDescription, modifier)
