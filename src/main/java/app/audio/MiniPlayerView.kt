/*
 * Draws a collapsed now-playing card for the audio manager's current track and sends the
 * listener's taps back to that manager. Loading, play state and progress all come from the single
 * collected track value, so each new value recomposes the card. Rewind and play/pause call
 * straight into AudioManager. The card reports only taps and its measured height to the caller.
 * The only state it keeps is a rewind-press counter that drives the icon spin.
 */
package app.audio

import androidx.compose.animation.AnimatedContent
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.gallaro.android.R
import com.gallaro.feature.audio.AudioManager

import theme.ColorUtils

/**
 * The compact audio mini player in the form AudioPlayerBottomSheetContainer calls it; the same
 * card as the compiled `MiniPlayerView.MiniPlayer` in MiniPlayerView.java. Tapping the card
 * expands to the full player through [onExpand]; [onMeasured] gets the card's height in pixels.
 * [alpha] is the sheet's slide offset: the card colour moves from the background to the accent
 * over its second half and the content fades in between 0.3 and 0.6.
 */
@Composable
fun MiniPlayerView(
    audioManager: AudioManager,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    onMeasured: (Int) -> Unit = {},
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // card keeps the last value it saw until the screen starts again.
    val currentTrack by audioManager.currentTrack.collectAsStateWithLifecycle()
    // With no current track nothing is drawn and onMeasured is not called.
    val track = currentTrack ?: return
    // Loading: nothing played yet and no known duration.
    val isLoading = track.currentTime == 0L && track.duration <= 0L

    val accentColor = colorResource(R.color.primaryAccent)
    val backgroundColor = ColorUtils.getColor(R.attr.colorBackgroundLightPrimaryFullPlayer)
    // Worked example: alpha 0.75 gives (0.75 − 0.5) / 0.5 = 0.5, a colour halfway between
    // background and accent. Any alpha at or below 0.5 clamps to 0 and keeps the plain background.
    val colorFraction = ((alpha - 0.5f) / 0.5f).coerceIn(0f, 1f)
    // Alpha 0.45 gives (0.45 − 0.3) / 0.3 = 0.5, so the content is half faded. Any alpha of 0.6 or
    // more gives 1, which makes the content fully opaque before the colour has finished shifting.
    val contentAlpha = ((alpha - 0.3f) / 0.3f).coerceIn(0f, 1f)
    // A fraction of 0 gives exactly backgroundColor and 1 gives exactly accentColor.
    val cardColor = lerp(backgroundColor, accentColor, colorFraction)

    // onSizeChanged fires after the first layout and then only when the size changes, so
    // onMeasured is not called on every recomposition. The click covers the whole card, including
    // the drag handle and the progress bar.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size -> onMeasured(size.height) }
            .clickable(onClick = onExpand),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor)
    ) {
        // The handle, the text, the buttons and the progress bar fade together.
        Column(modifier = Modifier.alpha(contentAlpha)) {
            // drag handle
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                // A 50 by 6 dp pill at 40% white. Its corner radius of 3 dp is half its height, so
                // both ends are fully round.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(6.dp)
                        .background(Color.White.copy(alpha = 0.4f), RoundedCornerShape(3.dp))
                )
            }

            // track row: title column and controls
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy((-4).dp)
                ) {
                    Text(
                        text = "Listening to:",
                        color = colorResource(R.color.textDarkPrimary),
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_bold))
                    )
                    // One ellipsized line keeps the row's height independent of the title length,
                    // so the height passed to onMeasured does not change with the title.
                    Text(
                        text = track.title,
                        color = colorResource(R.color.textDarkPrimary),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each press spins the rewind icon one more counterclockwise turn.
                    var rotationCount by remember { mutableIntStateOf(0) }
                    // rotationCount only grows, so each press moves the target another −360
                    // degrees. After three presses the target is −1080. A press made during a spin
                    // moves the running animation's target instead of restarting from 0.
                    val rotation by animateFloatAsState(
                        targetValue = rotationCount * -360f,
                        animationSpec = tween(durationMillis = 320, easing = FastOutSlowInEasing),
                        label = "rotation"
                    )
                    // The spin runs on each press, whatever audioManager.rewind() does with the
                    // position.
                    IconButton(
                        onClick = {
                            rotationCount++
                            audioManager.rewind()
                        },
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Replay10,
                            contentDescription = "Rewind 10 seconds",
                            modifier = Modifier.rotate(rotation),
                            tint = colorResource(R.color.textDarkPrimary)
                        )
                    }

                    // The circle stays clickable while the spinner shows, so togglePlayPause can
                    // also be called during loading.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(colorResource(R.color.backgroundDarkSecondary))
                            .clickable { audioManager.togglePlayPause() },
                        contentAlignment = Alignment.Center
                    ) {
                        // The spinner shows only when currentTime is 0 and duration is 0 or less.
                        // Once either changes, the icon replaces it: a track resumed at 30 s with
                        // an unknown duration already shows the icon.
                        if (isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = colorResource(R.color.textLightPrimary),
                                strokeWidth = 2.dp
                            )
                        } else {
                            // The transition is keyed on isPlaying, so the icon scales and fades
                            // only when the play state flips. Other track updates, such as
                            // currentTime ticks, leave it still.
                            AnimatedContent(
                                targetState = track.isPlaying,
                                transitionSpec = {
                                    (scaleIn(animationSpec = tween(200)) + fadeIn(animationSpec = tween(200))) togetherWith
                                        (scaleOut(animationSpec = tween(200)) + fadeOut(animationSpec = tween(200)))
                                },
                                label = "PlayPauseAnimation"
                            ) { isPlaying ->
                                Icon(
                                    imageVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                                    contentDescription = if (isPlaying) "Pause" else "Play",
                                    modifier = Modifier.size(24.dp),
                                    tint = colorResource(R.color.textLightPrimary)
                                )
                            }
                        }
                    }
                }
            }

            // A duration of 0 or less gives 0 instead of dividing by zero.
            LinearProgressIndicator(
                progress = { if (track.duration > 0L) track.currentTime.toFloat() / track.duration else 0f },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp),
                color = Color.White,
                trackColor = Color.Black.copy(alpha = 0.3f),
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
                drawStopIndicator = {}
            )
        }
    }
}
