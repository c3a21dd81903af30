/*
 * Draws the expanded audio player screen from the track and playback-rate flows that AudioManager
 * exposes, and sends user actions back to it as play/pause, skip, seek and rate calls.
 * FullPlayerView observes both flows and builds the artwork, status, controls, progress slider and
 * feedback row. It shows PlaybackRateDialog while its local flag is set. ArtAsyncImage loads the
 * artwork and reshapes its box once the image's real dimensions are known, and formatTime turns
 * millisecond positions into mm:ss labels. While the user drags the slider, local seek state
 * overrides the reported position until the drag ends and seekTo is issued.
 */
package app.audio

import android.graphics.drawable.Drawable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbDownOffAlt
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.ThumbUpOffAlt
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteDialogFactory

import theme.ColorUtils

import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size

import com.gallaro.android.R
import com.gallaro.feature.audio.AudioManager
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * Renders only the gradient box while currentTrack holds null. Everything else, including the
 * connect/disconnect effects and the rate dialog, exists only while a track is present. Feedback
 * choices go out through onSubmitFeedback rather than AudioManager, so the caller decides how they
 * are stored and how they come back as player.feedback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullPlayerView(
    audioManager: AudioManager,
    onCollapse: () -> Unit,
    onSubmitFeedback: (Boolean?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED. Each emission recomposes the scopes that read the value.
    val playerState by audioManager.currentTrack.collectAsStateWithLifecycle()
    val playbackRate by audioManager.playbackRate.collectAsStateWithLifecycle()
    // Kept only in composition, so the dialog is closed whenever this view is recreated.
    var isRateDialogOpen by remember { mutableStateOf(false) }

    val playerBg1 = ColorUtils.getColor(R.attr.colorBackgroundLightPrimary)
    val playerBg2 = ColorUtils.getColor(R.attr.colorBackgroundLightSecondary)
    // A 1% alpha tint of onBackground, painted over the gradient by the drawBehind below.
    val playerShadow = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.01f)

    val bgBrush = Brush.verticalGradient(
        0.0f to playerBg1,
        0.6f to playerBg2,
        1.0f to ColorUtils.getColor(R.attr.colorBackgroundLightTertiary)
    )

    // Modifier order matters here: background paints the gradient first, then drawBehind paints
    // the tint on top of it but beneath the children.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(bgBrush)
            .drawBehind {
                drawRect(color = playerShadow)
            }
    ) {
        // Copying the delegated state into a local lets Kotlin smart-cast it to non-null inside
        // the branch, which a delegated property does not allow.
        val player = playerState
        if (player != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Drag handle that collapses the player
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(6.dp)
                        .background(
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            shape = RoundedCornerShape(3.dp)
                        )
                        .clickable(onClick = onCollapse)
                )

                Spacer(modifier = Modifier.height(32.dp))

                ArtAsyncImage(url = player.artUrl)

                Spacer(modifier = Modifier.height(16.dp))

                // The status label follows player.isPlaying, so it changes when the flow emits,
                // not at the moment the button is pressed.
                val playingText = if (player.isPlaying) "PLAYING" else "PAUSED"
                Text(
                    text = playingText,
                    color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.sourcesans3_regular)),
                    letterSpacing = 1.sp
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Long titles wrap to at most four lines and end in an ellipsis after that. Each
                // extra line pushes the controls below further down.
                Text(
                    text = player.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.notoserif_bold)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label uses the Float's default text, so a rate of 1 shows as "1.0x" and
                    // 1.25 as "1.25x". Tapping only opens the dialog.
                    TextButton(onClick = { isRateDialogOpen = true }) {
                        Text(
                            text = "${playbackRate}x",
                            color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.sourcesans3_bold))
                        )
                    }

                    // Each press adds one full turn to the icon's rotation
                    var rewindCount by remember { mutableIntStateOf(0) }
                    // The target is always a multiple of -360, so the icon settles upright. After
                    // three presses the target is -1080 and the animation runs one
                    // counterclockwise turn from -720. A press during an animation retargets it
                    // from its current angle.
                    val rewindRotation by animateFloatAsState(
                        targetValue = rewindCount * -360f,
                        animationSpec = tween(durationMillis = 320, easing = FastOutSlowInEasing),
                        label = "rotation"
                    )

                    // The counter is bumped before the seek call, so the spin starts on the same
                    // click. The length of the step is not set here.
                    IconButton(
                        onClick = {
                            rewindCount++
                            audioManager.seekBackward()
                        },
                        modifier = Modifier.size(48.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Replay10,
                            contentDescription = "Rewind 10 seconds",
                            modifier = Modifier
                                .size(32.dp)
                                .rotate(rewindRotation),
                            tint = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
                        )
                    }

                    FilledIconButton(
                        onClick = { audioManager.togglePlayPause() },
                        modifier = Modifier.size(64.dp),
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = colorResource(R.color.primaryAccent)
                        )
                    ) {
                        // Keyed on isPlaying, so the icon swaps only when the flow reports a new
                        // state. The old icon scales and fades out over 200 ms while the new one
                        // scales and fades in.
                        AnimatedContent(
                            targetState = player.isPlaying,
                            transitionSpec = {
                                (scaleIn(animationSpec = tween(200)) + fadeIn(animationSpec = tween(200))) togetherWith
                                    (scaleOut(animationSpec = tween(200)) + fadeOut(animationSpec = tween(200)))
                            },
                            label = "PlayPauseAnimation"
                        ) { isPlaying ->
                            Icon(
                                imageVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                                contentDescription = if (isPlaying) "Pause" else "Play"
                            )
                        }
                    }

                    // Mirrors the rewind animation with positive turns, so the forward icon spins
                    // one turn clockwise per press.
                    var forwardCount by remember { mutableIntStateOf(0) }
                    val forwardRotation by animateFloatAsState(
                        targetValue = forwardCount * 360f,
                        animationSpec = tween(durationMillis = 320, easing = FastOutSlowInEasing),
                        label = "rotation"
                    )

                    IconButton(
                        onClick = {
                            forwardCount++
                            audioManager.seekForward()
                        },
                        modifier = Modifier.size(48.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Forward10,
                            contentDescription = "Forward 10 seconds",
                            modifier = Modifier
                                .size(32.dp)
                                .rotate(forwardRotation),
                            tint = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
                        )
                    }

                    // Keyed on Unit, so connect runs once each time this branch enters
                    // composition, not on every recomposition, and its callback is empty. Because
                    // it sits inside the track branch, it does not run while currentTrack is null.
                    LaunchedEffect(Unit) {
                        audioManager.connect { }
                    }

                    // Pairs with the connect above. Disconnect runs when this branch leaves
                    // composition, for example when currentTrack becomes null or the whole view is
                    // removed.
                    DisposableEffect(Unit) {
                        onDispose {
                            audioManager.disconnect()
                        }
                    }

                    // Audio Route Picker
                    AndroidView(
                        factory = { context ->
                            val router = MediaRouteButton(context).apply {
                                setDialogFactory(MediaRouteDialogFactory.getDefault())
                                // Set in the factory for the first frame. The update block runs
                                // after creation and on later recompositions and sets the same
                                // selector again, so audioManager.routeSelector is the one in
                                // force after the Cast setup call below.
                                setRouteSelector(audioManager.routeSelector)
                                setContentDescription("Audio Route")
                            }
                            CastButtonFactory.setUpMediaRouteButton(
                                context.applicationContext,
                                router
                            )
                            router
                        },
                        modifier = Modifier.size(48.dp),
                        update = { router ->
                            router.setRouteSelector(audioManager.routeSelector)
                        }
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = formatTime(player.position),
                        color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_regular))
                    )

                    // Remaining time is duration minus position. At 30000 of 120000 ms, the two
                    // labels read 00:30 and 01:30.
                    Text(
                        text = formatTime(player.duration - player.position),
                        color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_regular))
                    )
                }

                // While the user drags, the slider shows the dragged value instead of the playback progress
                var isSeeking by remember { mutableStateOf(false) }
                // Holds the dragged fraction in 0..1. It is read only while isSeeking is true.
                var seekValue by remember { mutableFloatStateOf(0f) }

                // Recomputed only when position or duration changes. At 30000 of 120000 ms the
                // value is 0.25. A zero or negative duration yields 0f, which avoids dividing by
                // zero before the duration is known.
                var sliderValue = remember(player.position, player.duration) {
                    if (player.duration > 0L) {
                        player.position.toFloat() / player.duration
                    } else {
                        0f
                    }
                }
                // This override stops position updates during a drag from pulling the thumb back
                // to the playback progress.
                if (isSeeking) {
                    sliderValue = seekValue
                }

                // The dragged fraction is clamped and converted to milliseconds with the current
                // duration, so 0.5 of 120000 ms previews 60000. On release, finishSeek runs before
                // seekTo, and isSeeking is cleared last, so the thumb keeps showing seekValue
                // until the seek has been requested.
                Slider(
                    value = sliderValue,
                    onValueChange = { newValue ->
                        if (!isSeeking) {
                            // Set on the first change of a drag. The guard avoids rewriting the
                            // same value on every move.
                            isSeeking = true
                        }
                        seekValue = newValue.coerceIn(0f, 1f)
                        audioManager.previewSeek((seekValue * player.duration).toLong())
                    },
                    modifier = Modifier.fillMaxWidth(),
                    onValueChangeFinished = {
                        audioManager.finishSeek()
                        audioManager.seekTo((seekValue * player.duration).toLong())
                        isSeeking = false
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = colorResource(R.color.primaryAccent),
                        activeTrackColor = colorResource(R.color.primaryAccent),
                        inactiveTrackColor = Color.Gray.copy(alpha = 0.3f)
                    ),
                    track = { sliderState ->
                        SliderDefaults.Track(
                            sliderState = sliderState,
                            colors = SliderDefaults.colors(
                                thumbColor = colorResource(R.color.primaryAccent),
                                activeTrackColor = colorResource(R.color.primaryAccent),
                                inactiveTrackColor = Color.Gray.copy(alpha = 0.3f)
                            )
                        )
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Feedback row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Audio Quality:",
                        color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_regular))
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping always sends true, even when true is already recorded. This row
                        // never sends null.
                        IconButton(onClick = { onSubmitFeedback(true) }) {
                            Icon(
                                imageVector = if (player.feedback == true) {
                                    // Filled only when feedback is exactly true. Null, meaning no
                                    // choice yet, leaves both thumbs outlined.
                                    Icons.Default.ThumbUp
                                } else {
                                    Icons.Default.ThumbUpOffAlt
                                },
                                contentDescription = "Thumbs up",
                                tint = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
                            )
                        }

                        // A 1 dp divider between the two buttons, in the text color at 30% alpha.
                        Box(
                            modifier = Modifier
                                .height(20.dp)
                                .width(1.dp)
                                .background(
                                    color = ColorUtils.getColor(R.attr.colorTextDarkPrimary).copy(alpha = 0.3f)
                                )
                        )

                        IconButton(onClick = { onSubmitFeedback(false) }) {
                            Icon(
                                imageVector = if (player.feedback == false) {
                                    // Filled only when feedback is exactly false.
                                    Icons.Default.ThumbDown
                                } else {
                                    Icons.Default.ThumbDownOffAlt
                                },
                                contentDescription = "Thumbs down",
                                tint = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
                            )
                        }
                    }
                }
            }

            // Drawn as a sibling of the Column inside the track branch, so the dialog goes away
            // along with the controls if the track becomes null.
            if (isRateDialogOpen) {
                PlaybackRateDialog(
                    playbackRate,
                    { rate ->
                        audioManager.setPlaybackRate(rate)
                        // Picking a speed both applies it and closes the dialog. The Done button
                        // and outside taps only close it.
                        isRateDialogOpen = false
                    },
                    { isRateDialogOpen = false }
                )
            }
        }
    }
}

/**
 * ratio and maxRatio bound the width-to-height proportion of the artwork box. ratio must not
 * exceed maxRatio, because coerceIn throws IllegalArgumentException on an empty range.
 */
@Composable
fun ArtAsyncImage(
    url: String,
    ratio: Float = 1.0f,
    maxRatio: Float = 1.4f
) {
    val context = LocalContext.current
    // Starts at 1.0 whatever ratio is, so the box is square until a load succeeds, and it stays
    // square if the load fails or is cancelled. It is remembered without a key, so a new url keeps
    // the previous image's proportion until its own load succeeds.
    var aspectRatio by remember { mutableStateOf(1.0f) }

    // Size.ORIGINAL asks Coil for the image at its source dimensions. The intrinsic sizes read in
    // onSuccess therefore reflect the real artwork shape, not the size of the box.
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {}

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                val drawable: Drawable = result.drawable
                val width = drawable.intrinsicWidth
                val height = drawable.intrinsicHeight
                // Drawables without a fixed size report -1 as their intrinsic dimensions. The
                // check skips those and also guards the division. With the defaults, a 1200x800
                // image gives 1.5, clamped to 1.4, and a 600x800 image gives 0.75, raised to 1.0,
                // so the box is never taller than it is wide.
                if (width > 0 && height > 0) {
                    // Fit the image's own proportions within the allowed range
                    aspectRatio = (width.toFloat() / height).coerceIn(ratio, maxRatio)
                }
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {}

            override fun onCancel(request: ImageRequest) {}
        })
        .size(Size.ORIGINAL)
        .build()

    // animateContentSize smooths the height change when aspectRatio updates. Crop fills the
    // resized box and trims any part of the image beyond the clamped proportion. The translucent
    // black background shows while nothing has loaded.
    AsyncImage(
        model = imageRequest,
        contentDescription = "Album art",
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .animateContentSize()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black.copy(alpha = 0.3f)),
        contentScale = ContentScale.Crop
    )
}

/**
 * Lists fixed speeds and reports the picked one through onRateSelected. It neither changes
 * currentRate nor closes itself, leaving both to the caller.
 */
@Composable
fun PlaybackRateDialog(
    currentRate: Float,
    onRateSelected: (Float) -> Unit,
    onDismiss: () -> Unit
) {
    // Eleven steps from 0.5x to 3x in 0.25 increments.
    val speeds = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f, 2.75f, 3f)

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Done") }
        },
        title = { Text("Playback Speed") },
        text = {
            LazyColumn {
                items(speeds.size) { index ->
                    val speed = speeds[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { onRateSelected(speed) })
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Exact Float equality marks the current speed, so a rate not in the list,
                        // such as 1.1, leaves every button unselected. The row and the radio
                        // button both report the same speed.
                        RadioButton(
                            selected = speed == currentRate,
                            onClick = { onRateSelected(speed) }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(text = "${speed}x")
                    }
                }
            }
        },
        containerColor = ColorUtils.getColor(R.attr.colorBackgroundLightPrimary),
        iconContentColor = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
        titleContentColor = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
        textContentColor = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
    )
}

/**
 * Integer division truncates, so 125999 ms becomes 125 s and shows as 02:05. Minutes are not
 * wrapped into hours, so 6000000 ms reads 100:00.
 */
private fun formatTime(ms: Long): String {
    val seconds = ms / 1000
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    // Without an explicit locale, String.format uses the default locale, so the digits follow that
    // locale's number formatting.
    return String.format("%02d:%02d", minutes, remainingSeconds)
}
