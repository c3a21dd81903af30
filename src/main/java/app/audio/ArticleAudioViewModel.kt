package app.audio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data side of the audio player: remembers where each article's audio stopped and sends the
 * listener's feedback votes.
 */
class ArticleAudioViewModel(
    private val articleAudioDao: ArticleAudioDao,
    private val audioFeedbackRepository: AudioFeedbackSubmitter,
) {
    /**
     * The saved playhead of the track's article in milliseconds, or 0 when there is none or it
     * was saved for another URL.
     */
    suspend fun savedPositionMs(track: AudioTrack): Long = withContext(Dispatchers.IO) {
        val saved = articleAudioDao.getArticleAudio(track.articleId)
        if (saved != null && saved.url == track.url) saved.playheadSeconds * 1000L else 0L
    }

    /** Saves the track's current position (whole seconds) as its article's playhead. */
    suspend fun savePosition(track: AudioTrack) = withContext(Dispatchers.IO) {
        articleAudioDao.saveArticleAudio(ArticleAudioMapperKt.toEntity(AudioTrackMapperKt.toArticleAudio(track)))
    }

    /** Sends an up (true) or down (false) vote for the article's audio with the user's token. */
    suspend fun submitFeedback(articleId: String, upvote: Boolean, token: String): Any? =
        audioFeedbackRepository.submitFeedback(articleId, upvote, token)
}
