/*
 * Reads authors from the local DAO as a flow, and refreshes one author from the remote source by
 * storing the mapped author locally before returning it.
 */
package app.notifications

import app.article.AuthorData
import app.article.AuthorDataMapper
import app.article.AuthorMapper
import app.data.AuthorDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import news.data.ArcAuthorRepository

class AuthorRepository(
    private val authorDataSource: ArcAuthorRepository,
    private val authorDao: AuthorDao,
) {
    fun observeAuthor(id: String): Flow<AuthorData?> =
        authorDao.observeAuthor(id).map { author -> author?.let(AuthorDataMapper::toAuthorData) }

    /**
     * Runs on the IO dispatcher; on error nothing is written, and only the error is carried into a
     * new SyncError.
     */
    suspend fun fetchAuthor(id: String): SyncResult<AuthorData> = withContext(Dispatchers.IO) {
        when (val result = authorDataSource.fetchAuthor(id)) {
            is SyncResult.SyncSuccess -> {
                val author = AuthorMapper.toAuthor(result.data)
                authorDao.insertAuthors(author)
                SyncResult.SyncSuccess(AuthorDataMapper.toAuthorData(author))
            }
            is SyncResult.SyncError -> SyncResult.SyncError(result.error)
        }
    }
}
