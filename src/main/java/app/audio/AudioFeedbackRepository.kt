/*
 * Sends a listener's thumbs-up or thumbs-down for an article to the backend and returns the
 * outcome as a SyncResult instead of throwing.
 */
package app.audio

import com.gallaro.api.ArcService
import com.gallaro.feature.audio.AudioFeedbackResponse
import app.notifications.SyncFailure
import app.notifications.SyncResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioFeedbackRepository(private val arcService: ArcService) : AudioFeedbackSubmitter {
    override suspend fun submitFeedback(
        articleId: String,
        positiveRating: Boolean,
        source: String,
    ): SyncResult<AudioFeedbackResponse> {
        // Runs the request on the IO dispatcher; the suspending caller resumes with the result.
        return withContext(Dispatchers.IO) {
            try {
                // Convert boolean to int: true = 1 (thumbs up), false = -1 (thumbs down)
                val ratingValue = if (positiveRating) 1 else -1
                // Current time in whole seconds since the Unix epoch, sent as a string.
                val timestamp = (System.currentTimeMillis() / 1000).toString()
                
                println("[FEEDBACK] dataSource.submitFeedback articleId=$articleId positive=$positiveRating rating=$ratingValue")
                
                val response = arcService.submitAudioFeedback(
                    articleId = articleId,
                    rating = ratingValue,
                    timestamp = timestamp,
                    site = "examplesite",
                    source = source,
                )
                
                // A null response is reported as SyncFailure.Empty rather than as success.
                if (response != null) {
                    SyncResult.SyncSuccess(response)
                } else {
                    SyncResult.SyncError(SyncFailure.Empty())
                }
            } catch (e: Exception) {
                // Any exception from the call is caught here, so callers always get a SyncResult
                // and must check for SyncError.
                e.printStackTrace()
                SyncResult.SyncError(SyncFailure.Unknown(e, e.message))
            }
        }
    }
}

/**
 * [ArcService.submitAudioFeedback] with named arguments, which its Java declaration doesn't take:
 * the listener's token ([source]) travels as the `token` query parameter.
 */
private suspend fun ArcService.submitAudioFeedback(
    articleId: String,
    rating: Int,
    timestamp: String,
    site: String,
    source: String,
): AudioFeedbackResponse? = submitAudioFeedback(articleId, rating, timestamp, site, source)
