package com.gallaro.feature.audio

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import app.audio.ArticleAudioViewModel
import app.audio.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The app's audio controller: one current track played through a Media3 ExoPlayer, its position
 * and playing flag published in [currentTrack], the player's presentation in [playerState] and
 * the speed in [playbackRate]. Where an article's audio stopped is kept through
 * [ArticleAudioViewModel] and restored when it is played again. Call from the main thread.
 */
class AudioManager(
    private val articleAudioViewModel: ArticleAudioViewModel,
    context: Context,
) {
    private val appContext = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _currentTrack = MutableStateFlow<AudioTrack?>(null)
    private val _playerState = MutableStateFlow(PlayerState.Hidden)
    private val _playbackRate = MutableStateFlow(1f)

    /** The loaded track with its live position, duration and playing flag; null when none. */
    val currentTrack: StateFlow<AudioTrack?> = _currentTrack.asStateFlow()

    /** [currentTrack] under the name the analytics tracker reads. */
    val trackFlow: Flow<AudioTrack?> get() = currentTrack

    /** [currentTrack] under the name the article audio card reads. */
    val trackState: StateFlow<AudioTrack?> get() = currentTrack

    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    val playbackRate: StateFlow<Float> = _playbackRate.asStateFlow()

    /** The routes the full player's route button offers: live audio and remote playback. */
    val routeSelector: MediaRouteSelector = MediaRouteSelector.Builder()
        .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
        .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
        .build()

    /** True while a full player is shown and bound to this manager. */
    var isConnected: Boolean = false
        private set

    private var player: ExoPlayer? = null
    private var progressJob: Job? = null
    private var restoreJob: Job? = null

    /** While the user drags the seek bar the shown position is the dragged one. */
    private var previewPositionMs: Long? = null

    private val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            publishPosition()
            if (isPlaying) startProgressUpdates() else stopProgressUpdates()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> publishPosition()
                Player.STATE_ENDED -> {
                    // Finished audio starts from the beginning next time.
                    player?.seekTo(0)
                    player?.pause()
                    publishPosition()
                    saveCurrentPosition()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            error.printStackTrace()
            _currentTrack.value = _currentTrack.value?.with(isPlaying = false)
            stopProgressUpdates()
            prepared = false
        }
    }

    /** Loads [track] as the current track without starting it, replacing any other track. */
    fun setTrack(track: AudioTrack) {
        val current = _currentTrack.value
        if (current != null && current.articleId == track.articleId && current.url == track.url) return
        saveCurrentPosition()
        previewPositionMs = null
        pendingSeekMs = null
        _currentTrack.value = track.with(isPlaying = false)
        val exoPlayer = player
        if (exoPlayer != null) {
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
        }
        prepared = false
    }

    /** Plays [track], resuming where its article's audio last stopped, and shows the player. */
    fun play(track: AudioTrack) {
        setTrack(track)
        if (_playerState.value == PlayerState.Hidden) {
            _playerState.value = PlayerState.MiniPlayer
        }
        resume()
    }

    fun pause() {
        if (restoreJob?.isActive == true) {
            restoreJob?.cancel()
            prepared = false
        }
        player?.pause()
        publishPosition()
        saveCurrentPosition()
    }

    fun togglePlayPause() {
        if (player?.isPlaying == true) pause() else resume()
    }

    fun seekTo(positionMs: Long) {
        val track = _currentTrack.value ?: return
        val target = positionMs.coerceIn(0L, if (track.duration > 0) track.duration else Long.MAX_VALUE)
        if (prepared) {
            player?.seekTo(target)
        } else {
            pendingSeekMs = target
        }
        _currentTrack.value = track.with(currentTime = target)
    }

    fun seekForward() = seekBy(SEEK_STEP_MS)

    fun seekBackward() = seekBy(-SEEK_STEP_MS)

    /** Jumps back by [amountMs], ten seconds unless given. */
    @JvmOverloads
    fun rewind(amountMs: Long = SEEK_STEP_MS) = seekBy(-amountMs)

    /** Shows [positionMs] as the position while the seek bar is dragged; playback is not moved. */
    fun previewSeek(positionMs: Long) {
        previewPositionMs = positionMs
        _currentTrack.value = _currentTrack.value?.with(currentTime = positionMs)
    }

    /** Ends the drag started by [previewSeek]; the caller then seeks with [seekTo]. */
    fun finishSeek() {
        previewPositionMs = null
    }

    fun setPlaybackRate(rate: Float) {
        _playbackRate.value = rate
        player?.setPlaybackSpeed(rate)
    }

    /** Sends the listener's vote on the current track with the signed-in user's token. */
    fun startAudio(upvote: Boolean, token: String, context: Context) {
        val track = _currentTrack.value ?: return
        _currentTrack.value = track.with(feedback = upvote)
        scope.launch {
            articleAudioViewModel.submitFeedback(track.articleId, upvote, token)
        }
    }

    /** Binds a shown full player; [onConnected] runs once bound. */
    fun connect(onConnected: () -> Unit) {
        isConnected = true
        publishPosition()
        onConnected()
    }

    /** Unbinds the full player that [connect] bound; playback goes on. */
    fun disconnect() {
        isConnected = false
    }

    /** Shrinks the full player to the mini player. */
    fun collapsePlayer() {
        if (_playerState.value == PlayerState.FullPlayer) {
            _playerState.value = PlayerState.MiniPlayer
        }
    }

    /** Same as [collapsePlayer]. */
    fun collapse() = collapsePlayer()

    /** The sheet was swiped away: playback stops and the track is unloaded. */
    fun onSheetHidden() {
        pause()
        stopProgressUpdates()
        player?.release()
        player = null
        prepared = false
        _currentTrack.value = null
        _playerState.value = PlayerState.Hidden
    }

    fun onSheetCollapsed() {
        _playerState.value = PlayerState.MiniPlayer
    }

    fun onSheetExpanded() {
        _playerState.value = PlayerState.FullPlayer
    }

    private var prepared = false
    private var pendingSeekMs: Long? = null

    private fun resume() {
        val track = _currentTrack.value ?: return
        val exoPlayer = player ?: ExoPlayer.Builder(appContext).build().also {
            it.addListener(listener)
            it.setPlaybackSpeed(_playbackRate.value)
            player = it
        }
        if (prepared) {
            exoPlayer.play()
            return
        }
        prepared = true
        exoPlayer.setMediaItem(MediaItem.fromUri(track.url))
        exoPlayer.prepare()
        restoreJob?.cancel()
        restoreJob = scope.launch {
            val start = pendingSeekMs ?: runCatching { articleAudioViewModel.savedPositionMs(track) }.getOrDefault(0L)
            pendingSeekMs = null
            if (player === exoPlayer && _currentTrack.value?.articleId == track.articleId) {
                if (start > 0) exoPlayer.seekTo(start)
                exoPlayer.play()
            }
        }
    }

    private fun seekBy(deltaMs: Long) {
        val track = _currentTrack.value ?: return
        val position = player?.takeIf { prepared }?.currentPosition ?: track.currentTime
        seekTo(position + deltaMs)
    }

    /** Copies the player's position, duration and playing flag into [currentTrack]. */
    private fun publishPosition() {
        val exoPlayer = player ?: return
        val track = _currentTrack.value ?: return
        if (!prepared) return
        val duration = exoPlayer.duration.takeIf { it != C.TIME_UNSET && it > 0 } ?: track.duration
        _currentTrack.value = track.with(
            currentTime = previewPositionMs ?: exoPlayer.currentPosition,
            duration = duration,
            isPlaying = exoPlayer.isPlaying,
        )
    }

    private fun startProgressUpdates() {
        if (progressJob?.isActive == true) return
        progressJob = scope.launch {
            while (isActive) {
                publishPosition()
                delay(PROGRESS_INTERVAL_MS)
            }
        }
    }

    private fun stopProgressUpdates() {
        progressJob?.cancel()
        progressJob = null
    }

    private fun saveCurrentPosition() {
        val track = _currentTrack.value ?: return
        if (!prepared) return
        scope.launch {
            runCatching { articleAudioViewModel.savePosition(track) }.onFailure { it.printStackTrace() }
        }
    }

    /** AudioTrack is a Java class, so its copy takes every field; this names the changed ones. */
    private fun AudioTrack.with(
        duration: Long = this.duration,
        currentTime: Long = this.currentTime,
        isPlaying: Boolean = this.isPlaying,
        feedback: Boolean? = this.feedback,
    ): AudioTrack = copy(articleId, url, title, imageUrl, duration, currentTime, isPlaying, feedback)

    private companion object {
        const val SEEK_STEP_MS = 10_000L
        const val PROGRESS_INTERVAL_MS = 500L
    }
}
