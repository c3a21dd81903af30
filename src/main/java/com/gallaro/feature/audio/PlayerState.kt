package com.gallaro.feature.audio

/**
 * How the audio player is shown: not at all, as the mini player (the collapsed bottom sheet) or
 * as the full player (the expanded sheet).
 */
enum class PlayerState {
    Hidden,
    MiniPlayer,
    FullPlayer,
}
