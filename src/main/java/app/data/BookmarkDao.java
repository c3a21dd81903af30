package app.data;

import app.audio.ArticleAudioDao;

/**
 * The DAO GallaRoDb hands out through bookmarkDao(); AppModule provides it to
 * ArticleAudioViewModel, which reads and saves each article's audio playhead through it.
 */
public interface BookmarkDao extends ArticleAudioDao {
}
