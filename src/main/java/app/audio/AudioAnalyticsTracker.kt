/*
 * Turns the audio player's stream of track snapshots into analytics events: one media_play when
 * playback starts and a media_progress event for each tenth of the track newly reached while
 * playing, plus vote events on request. initialize starts a main-thread collector that passes each
 * distinct non-null snapshot to onTrackUpdate, which compares it with the stored currentTrack and
 * the playEventSent flag. Every event merges its parameter map into Analytics.commonParams() and
 * sends it through Analytics.tracker().
 */
package app.audio

import fb.Analytics
import com.gallaro.feature.audio.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AudioAnalyticsTracker(
    private val audioPlayerManager: AudioManager,
) {
    /**
     * SupervisorJob keeps a failed child from cancelling the scope, and Main.immediate keeps the
     * collector and all state changes on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Last stored snapshot for the current article; null before the first update and again after
     * an article change.
     */
    private var currentTrack: AudioTrack? = null
    /**
     * Progress events are sent only while this is true; an article change clears it.
     */
    private var playEventSent = false

    private val progressThresholds = listOf(
        0.1f to "10",
        0.2f to "20",
        0.3f to "30",
        0.4f to "40",
        0.5f to "50",
        0.6f to "60",
        0.7f to "70",
        0.8f to "80",
        0.9f to "90",
        1.0f to "100",
    )

    /**
     * Each call launches another collector, so calling it twice would log every event twice.
     */
    fun initialize() {
        println("[AUDIO ANALYTICS] Initialized")
        observePlayer()
    }

    /**
     * Null track or zero time or duration counts as not reached. Example: duration 200000 and
     * currentTime 45000 reach 0.1 (20000) and 0.2 (40000) but not 0.3 (60000).
     */
    private fun isProgressReached(threshold: Float, track: AudioTrack?): Boolean {
        if (track == null) {
            return false
        }

        return track.currentTime > 0 && track.duration > 0 &&
            track.currentTime >= (track.duration * threshold)
    }

    private fun logEvent(eventName: String) {
        val params = mutableMapOf<String, Any>(
            "media_type" to "audio",
            "media_player" to "article_audio",
        )
        // Before the first snapshot is stored, a vote carries only the two fixed fields.
        currentTrack?.let { track ->
            params["media_source"] = track.url
            params["article_audio_id"] = track.articleId
        }
        val bundle = Analytics.commonParams()
        bundle?.putAll(MapToBundleKt.toBundle(params))
        println("[AUDIO ANALYTICS] Logging event: $eventName with params: $params")
        Analytics.tracker().logEvent(eventName, bundle)
    }

    private fun logPlayEvent(track: AudioTrack) {
        val params = mutableMapOf(
            "media_type" to "audio",
            "media_player" to "article_audio",
            "media_source" to track.url,
            "article_audio_id" to track.articleId
        )
        val bundle = Analytics.commonParams()
        bundle?.putAll(MapToBundleKt.toBundle(params))
        println("[AUDIO ANALYTICS] Logging event: media_play with params: $params")
        Analytics.tracker().logEvent("media_play", bundle)
    }

    fun onFeedbackVote(positive: Boolean) {
        if (positive) {
            logEvent("article_audio_vote_up")
        } else {
            logEvent("article_audio_vote_down")
        }
    }

    private fun logProgressEvent(percentage: String, track: AudioTrack) {
        val durationInSeconds = track.duration / 1000
        val progressInSeconds = track.currentTime / 1000

        val params = mutableMapOf(
            "media_type" to "audio",
            "media_player" to "article_audio",
            "media_source" to track.url,
            "media_playback_percentage" to percentage,
            "media_playback_progress" to progressInSeconds,
            "media_duration" to durationInSeconds,
            "article_audio_id" to track.articleId
        )
        val bundle = Analytics.commonParams()
        bundle?.putAll(MapToBundleKt.toBundle(params))
        println("[AUDIO ANALYTICS] Logging event: media_progress with params: $params")
        Analytics.tracker().logEvent("media_progress", bundle)
    }

    private fun observePlayer() {
        scope.launch {
            audioPlayerManager.trackFlow
                .filterNotNull()
                .distinctUntilChanged()
                .collect { track ->
                    onTrackUpdate(track)
                }
        }
    }

    private fun onTrackUpdate(track: AudioTrack) {
        // Handle track reset only when changing to a DIFFERENT article
        if (currentTrack?.articleId != track.articleId) {
            // With currentTrack cleared, every threshold the new track already reaches counts as
            // newly crossed.
            currentTrack = null
            playEventSent = false
        }

        // Check for state transitions
        val isPlayEvent = track.isPlaying && currentTrack?.isPlaying != true
        // Compared against the previous snapshot before it is replaced: with duration 200000,
        // stored time 30000 and new time 45000, only "20" is reported.
        val progressEvents = progressThresholds.mapNotNull { (threshold, label) ->
            // Log if current progress reaches threshold
            if (isProgressReached(threshold, track)) {
                if (!isProgressReached(threshold, currentTrack)) {
                    label
                } else {
                    null
                }
            } else {
                null
            }
        }

        println("[AUDIO ANALYTICS] Track Change Detected: isPlayEvent=$isPlayEvent, progressEvents=$progressEvents, currentTime=${track.currentTime}, duration=${track.duration}")

        // Paused or rewound updates are not stored, so later comparisons still run against the
        // older snapshot.
        when {
            currentTrack == null -> {
                currentTrack = track
            }
            track.isPlaying && !currentTrack!!.isPlaying -> {
                // Update track on play state change
                currentTrack = track
            }
            track.isPlaying && track.currentTime > currentTrack!!.currentTime -> {
                // Update track position as playback progresses
                currentTrack = track
            }
        }

        if (isPlayEvent) {
            playEventSent = true
            logPlayEvent(track)
        }

        // Since paused updates don't replace currentTrack, crossings found on them are found again
        // on the next playing update.
        if (playEventSent && track.isPlaying) {
            progressEvents.forEach { percentage ->
                logProgressEvent(percentage, track)
            }
        }
    }
}
