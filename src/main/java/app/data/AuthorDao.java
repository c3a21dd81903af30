/*
 * Declares Author inserts, a blocking lookup by id, and an observed lookup.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;

import com.gallaro.model.Author;

/** DAO for Author entities. */
public interface AuthorDao {
  void insertAuthors(Author... authors);

  Author getAuthor(String id);

  Flow<Author> observeAuthor(String id);
}
