package app.audio

import com.gallaro.feature.audio.ArticleAudioEntity

/**
 * The saved-playhead queries ArticleAudioViewModel needs from the database (table
 * ArticleAudioEntity). The app's BookmarkDao (app.data, not in the tree yet) is to extend it.
 */
interface ArticleAudioDao {
    /** The saved row for the article, or null if its audio was never played. */
    suspend fun getArticleAudio(id: String): ArticleAudioEntity?

    /** Inserts or replaces the article's row. */
    suspend fun saveArticleAudio(entity: ArticleAudioEntity)
}
