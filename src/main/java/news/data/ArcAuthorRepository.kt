/*
 * Loads a single author by slug on the IO dispatcher and reports the outcome as a SyncResult
 * rather than throwing. The sandbox or production service is chosen per call from a stored
 * preference, and any exception is turned into an Unknown failure.
 */
package news.data

import android.app.Application
import app.viewmodel.AppPrefs
import app.notifications.SyncResult
import app.notifications.SyncFailure
import com.gallaro.api.ArcService
import com.gallaro.model.ArcAuthor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArcAuthorRepository(
    private val prodService: ArcService,
    private val sandboxService: ArcService,
    private val application: Application,
) {

    suspend fun fetchAuthor(slug: String): SyncResult<ArcAuthor> = withContext(Dispatchers.IO) {
        try {
            // The preference is read on every call, so changing it affects the next fetch without
            // rebuilding the repository.
            val service = if (AppPrefs.isUserAcrSandbox(application)) sandboxService else prodService
            val response = service.authorBySlug(slug)
            // A null response, a null author list or an empty list all lead to NotFound. When
            // several authors match, only the first is used.
            val author = response?.authors?.firstOrNull()
            if (author != null) SyncResult.SyncSuccess(author)
            else SyncResult.SyncError(SyncFailure.NotFound)
        } catch (e: Exception) {
            e.printStackTrace()
            SyncResult.SyncError(SyncFailure.Unknown(e, e.message))
        }
    }
}
