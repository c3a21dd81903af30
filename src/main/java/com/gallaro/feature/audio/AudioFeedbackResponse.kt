package com.gallaro.feature.audio

/**
 * Body of the audio feedback reply (ArcService.submitAudioFeedback). No caller reads a field of
 * it; a non-null body means the vote was received.
 */
class AudioFeedbackResponse
