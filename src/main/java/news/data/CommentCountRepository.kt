/*
 * Returns a story's comment count off the main thread as a SyncResult. A missing count maps to
 * NotFound, and any exception maps to Unknown with its message kept.
 */
package news.data

import app.notifications.SyncResult
import app.notifications.SyncFailure
import com.gallaro.api.GallaRoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the comment count for a story through
 * `GallaRoService.getCommentCount(slug)`.
 */
class CommentCountRepository(
    private val deseretService: GallaRoService,
) {

    suspend fun fetchCommentCount(slug: String): SyncResult<Int> = withContext(Dispatchers.IO) {
        try {
            val response = deseretService.getCommentCount(slug)
            val count = response.commentCount
            // Only null counts as missing, so zero is still a success. A count of 12 comes back as
            // SyncSuccess(12) after toInt().
            if (count != null) SyncResult.SyncSuccess(count.toInt())
            else SyncResult.SyncError(SyncFailure.NotFound)
        } catch (e: Exception) {
            e.printStackTrace()
            SyncResult.SyncError(SyncFailure.Unknown(e, e.message))
        }
    }
}
