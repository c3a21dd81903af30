/*
 * Finds an audio URL's duration without playing it: loadDuration builds an ExoPlayer, prepares the
 * media and bridges its listener callbacks into a suspending result. Whichever comes first of
 * ready-with-duration, ended, error, a setup exception or cancellation decides the outcome; a
 * shared released flag lets the player be released once and the continuation resumed at most once.
 * awaitDurationWithTimeout bounds the wait and turns a timeout into AudioException.Timeout.
 */
package app.audio

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads the duration of an audio URL by preparing a muted ExoPlayer.
 */
class ExoPlayerWrapper(private val context: Context) {

    private suspend fun loadDuration(url: String): Long =
            suspendCancellableCoroutine { continuation ->
                var player: ExoPlayer? = null
                // Stops a second callback or the cancellation handler from resuming the
                // continuation again, which would throw, or from releasing the player twice.
                var released = false

                // Releases the player and runs the callback only on the first call
                fun releaseOnce(onReleased: () -> Unit) {
                    if (!released) {
                        released = true
                        player?.release()
                        onReleased()
                    }
                }

                try {
                    val exoPlayer = ExoPlayer.Builder(context).build()
                    player = exoPlayer
                    exoPlayer.addListener(
                            object : Player.Listener {
                                // Other states such as buffering are ignored, so the coroutine
                                // keeps waiting.
                                override fun onPlaybackStateChanged(state: Int) {
                                    when (state) {
                                        Player.STATE_READY -> {
                                            // ExoPlayer reports duration in milliseconds; an
                                            // unknown duration is C.TIME_UNSET and ends as
                                            // NoDuration.
                                            val duration = exoPlayer.duration
                                            if (duration > 0 && duration != C.TIME_UNSET) {
                                                releaseOnce {
                                                    continuation.resume(duration)
                                                }
                                            } else {
                                                releaseOnce {
                                                    continuation.resumeWithException(
                                                            AudioException.NoDuration.INSTANCE
                                                    )
                                                }
                                            }
                                        }
                                        // Reaching the end without a usable ready state means no
                                        // duration could be read.
                                        Player.STATE_ENDED -> {
                                            releaseOnce {
                                                continuation.resumeWithException(
                                                        AudioException.NoDuration.INSTANCE
                                                )
                                            }
                                        }
                                    }
                                }

                                override fun onPlayerError(error: PlaybackException) {
                                    releaseOnce {
                                        continuation.resumeWithException(
                                                AudioException.PlayerError.INSTANCE
                                        )
                                    }
                                }
                            }
                    )

                    val mediaItem = MediaItem.fromUri(url)
                    exoPlayer.setMediaItem(mediaItem)
                    // Playback is never started, so the player only loads enough to reach
                    // STATE_READY; the volume is zeroed as well.
                    exoPlayer.prepare()
                    exoPlayer.volume = 0f

                    // Cancellation, including from the timeout, releases the player without
                    // resuming.
                    continuation.invokeOnCancellation { releaseOnce { } }
                } catch (e: Exception) {
                    // player is still null if build threw; the null-safe release in releaseOnce
                    // handles that.
                    releaseOnce {
                        continuation.resumeWithException(AudioException.PlayerError.INSTANCE)
                    }
                }
            }

    /** Loads duration with a 10-second timeout. */
    suspend fun awaitDurationWithTimeout(url: String, timeoutMs: Long = 10_000L): Long {
        // On timeout withTimeoutOrNull cancels loadDuration, which runs the cancellation handler
        // and yields null.
        val duration = withTimeoutOrNull(timeoutMs) { loadDuration(url) }
        return duration ?: throw AudioException.Timeout.INSTANCE
    }
}
