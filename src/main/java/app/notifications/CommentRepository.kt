/*
 * Fetches a comment count for an id from the remote source on the IO dispatcher, returning its
 * SyncResult unchanged.
 */
package app.notifications

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.data.CommentCountRepository

class CommentRepository(
    private val commentDataSource: CommentCountRepository,
) {
    suspend fun fetchComments(id: String): SyncResult<Int> = withContext(Dispatchers.IO) {
        commentDataSource.fetchCommentCount(id)
    }
}
