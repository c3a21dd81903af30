package app.audio

/**
 * The length of the audio at [url] in milliseconds, read through [player]; null when the player
 * can't tell it (no duration, a player error or the timeout).
 */
suspend fun loadDuration(player: ExoPlayerWrapper, url: String): Long? =
    try {
        player.awaitDurationWithTimeout(url)
    } catch (e: AudioException) {
        null
    }
