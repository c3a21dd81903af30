/*
 * Shows a card that plays or pauses one article's audio through the given AudioManager and, while
 * that article is the player's current track, lets the reader rate its audio quality. The player's
 * track state is collected as Compose state and its URL is compared with the card's own track. The
 * playing, loading and feedback flags that come from that comparison choose the button icon, the
 * label and which trailing element shows. The card and the round button share one click handler,
 * which starts or pauses playback and then fires the play or stop callback. formatDuration turns
 * the track's milliseconds into the label shown before this track is loaded.
 */
package app.audio

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbDownOffAlt
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.ThumbUpOffAlt
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.gallaro.android.R
import com.gallaro.feature.audio.AudioManager

import theme.ColorUtils

/**
 * The "Listen to this article" card in the form StoryFragment calls it; the same card as the
 * compiled `ArticleAudioView.Content` in ArticleAudioView.java. Tapping it plays [track] through
 * [controller] (or pauses it when it is the one playing); [onAudioPlay] / [onAudioStop] follow.
 * While [track] is the current one the audio-quality thumbs show, and a vote reaches [onVisible]
 * (true up, false down); otherwise the duration shows.
 */
@Composable
fun ArticleAudioView(
    track: AudioTrack,
    controller: AudioManager,
    onVisible: (Boolean) -> Unit = {},
    onAudioPlay: () -> Unit = {},
    onAudioStop: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Each new track state from the controller recomposes the card; collection runs only while the
    // lifecycle is at least STARTED, so a card in the background stops following the player.
    val currentTrack by controller.trackState.collectAsStateWithLifecycle()
    // Whether this card owns the player is decided by comparing URLs.
    val current = currentTrack
    // With no current track, current?.url is null, so this matches only a card whose own track URL
    // is also null.
    val isSameTrack = current?.url == track.url
    // Another article playing leaves this card not playing, so tapping it calls play(track) rather
    // than pause().
    val isPlaying = isSameTrack && current?.isPlaying == true
    // Loading: the current track has neither progress nor a known duration yet.
    val isLoading = isSameTrack && current != null && current.currentTime == 0L && current.duration <= 0L
    // While the player holds this article, its live feedback wins, even when that is null.
    val feedback = if (isSameTrack) current?.feedback else track.feedback

    // The lambda captures the flags of this composition. Example: this track is playing, so a tap
    // calls pause() and then onAudioStop(); paused or another track, so a tap calls play(track)
    // and then onAudioPlay().
    val onClick = {
        if (!isPlaying) {
            controller.play(track)
        } else {
            controller.pause()
        }
        // The playing flag from before the click decides which callback runs.
        if (isPlaying) onAudioStop() else onAudioPlay()
    }

    // The whole card is a tap target; with a transparent container only the border marks its
    // edges.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, colorResource(R.color.border))
    ) {
        // The row holds the round button, the label taking the free width, and one trailing
        // element.
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button repeats the card's handler; its own clickable takes the tap, so one tap
            // runs the handler once, not twice.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.primaryAccent))
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // While loading, the spinner replaces the icon and no play/pause animation runs.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = colorResource(R.color.textDarkPrimary),
                        strokeWidth = 2.dp
                    )
                } else {
                    // A change of isPlaying cross-fades and scales the icons over 200 ms. The icon
                    // reads the lambda's playing, not isPlaying, so the outgoing icon keeps its
                    // old shape during the exit.
                    AnimatedContent(
                        targetState = isPlaying,
                        transitionSpec = {
                            (scaleIn(animationSpec = tween(200)) + fadeIn(animationSpec = tween(200))) togetherWith
                                (scaleOut(animationSpec = tween(200)) + fadeOut(animationSpec = tween(200)))
                        },
                        label = "PlayPauseAnimation"
                    ) { playing ->
                        Icon(
                            imageVector = if (playing) Icons.Default.Pause else Icons.Default.PlayArrow,
                            contentDescription = if (playing) "Pause" else "Play",
                            modifier = Modifier.size(20.dp),
                            tint = colorResource(R.color.textLightPrimary)
                        )
                    }
                }
            }

            // weight(1f) gives the label all width left over, pushing the trailing element to the
            // end.
            Column(modifier = Modifier.weight(1f)) {
                // Any state of this track other than playing, including loading, reads "Paused"; a
                // card for another track always reads "Listen to this article".
                Text(
                    text = if (isSameTrack && isPlaying) "Listening..." else if (isSameTrack) "Paused" else "Listen to this article",
                    color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.sourcesans3_regular))
                )
            }

            // Only one of the two shows: the duration for another track, the quality thumbs for
            // the current one.
            AnimatedVisibility(
                visible = !isSameTrack,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                // A duration of 0 or less shows nothing.
                if (track.duration > 0L) {
                    // The card's own track duration is shown, not the player's, so it is known
                    // before playback starts.
                    Text(
                        text = formatDuration(track.duration),
                        color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_regular))
                    )
                }
            }
            // The thumbs take the duration's place once this track becomes the player's, growing
            // in as the duration shrinks out.
            AnimatedVisibility(
                visible = isSameTrack,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Audio Quality:",
                        color = ColorUtils.getColor(R.attr.colorTextDarkPrimary),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_regular))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The card never stores the vote itself; the filled thumb appears only when
                    // the player's current track reports the new feedback.
                    IconButton(onClick = { onVisible(true) }) {
                        Icon(
                            imageVector = if (feedback == true) Icons.Default.ThumbUp else Icons.Default.ThumbUpOffAlt,
                            contentDescription = "Thumbs up",
                            tint = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
                        )
                    }
                    // A null feedback leaves both thumbs outlined; false fills only this one.
                    IconButton(onClick = { onVisible(false) }) {
                        Icon(
                            imageVector = if (feedback == false) Icons.Default.ThumbDown else Icons.Default.ThumbDownOffAlt,
                            contentDescription = "Thumbs down",
                            tint = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Whole minutes and zero-padded seconds, partial seconds dropped: 125000 ms gives "2:05 mins".
 * Minutes never roll into hours.
 */
private fun formatDuration(millis: Long): String {
    // Integer division drops partial seconds, so 59999 ms gives 59 seconds and "0:59 mins".
    val seconds = millis / 1000
    // Minutes are not capped at 59: an hour (3600000 ms) gives "60:00 mins". String.format formats
    // the numbers in the device's default locale.
    return String.format("%d:%02d mins", seconds / 60, seconds % 60)
}
