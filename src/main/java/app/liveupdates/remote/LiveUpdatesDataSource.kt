package app.liveupdates.remote

import app.notifications.SyncFailure
import app.notifications.SyncResult
import com.gallaro.feature.liveupdates.data.api.UploadsService
import com.gallaro.feature.liveupdates.data.models.LiveUpdatesResponse

/**
 * Fetches one live-updates feed from the uploads host. Any failure (network, HTTP, parsing)
 * becomes a SyncError, so the repository keeps its cached copy.
 */
class LiveUpdatesDataSource(private val service: UploadsService) {

    suspend fun fetchUpdates(feedId: String, isSandbox: Boolean): SyncResult<LiveUpdatesResponse> =
        try {
            SyncResult.SyncSuccess(service.getLiveUpdates(if (isSandbox) "sandbox" else "prod", feedId))
        } catch (e: Exception) {
            SyncResult.SyncError(SyncFailure.Unknown(e, e.message))
        }
}
