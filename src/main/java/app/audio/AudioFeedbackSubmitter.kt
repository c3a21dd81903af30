package app.audio

/**
 * Sends a listener's vote on an article's audio. AudioFeedbackRepository is the implementation;
 * the result is whatever it reports (it never throws).
 */
interface AudioFeedbackSubmitter {
    suspend fun submitFeedback(articleId: String, positiveRating: Boolean, source: String): Any?
}
