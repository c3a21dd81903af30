package app.data;

/**
 * The DAO GallaRoDb hands out through bookmarkDao(); AppModule provides it to
 * ArticleAudioViewModel. No caller in the tree invokes a member yet, so it declares none.
 */
public interface BookmarkDao {
}
