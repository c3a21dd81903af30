package app.liveupdates

import android.app.Application
import app.downloads.DownloadDao
import app.liveupdates.mapper.EntityToResponseMapper
import app.liveupdates.mapper.ResponseToEntityMapper
import app.liveupdates.model.LiveUpdatesResult
import app.liveupdates.remote.LiveUpdatesDataSource
import app.notifications.SyncResult
import app.notifications.SyncResult.SyncError
import app.notifications.SyncResult.SyncSuccess
import app.viewmodel.AppPrefs
import com.gallaro.feature.liveupdates.data.models.LiveUpdatesResponse
import com.gallaro.feature.liveupdates.data.models.toResult
import java.text.SimpleDateFormat
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveUpdatesRepository(
    private val dataSource: LiveUpdatesDataSource,
    private val dao: DownloadDao,
    private val context: Application
) {

    var mockEnabled = false
        private set
    private var mockCounter = 0
    /**
     * Mocks accumulate for the life of this repository, so every later sync carries all of them,
     * not only the newest.
     */
    private val mockUpdates = mutableListOf<LiveUpdatesResponse.Update>()
    private var lastMockUpdatedAt: String? = null

    /**
     * Fetch cached updates for the given feedId
     * Returns null if no cache exists
     */
    suspend fun getCachedUpdates(feedId: String): LiveUpdatesResult? = withContext(Dispatchers.IO) {
        println("[live-updates] Fetching cached updates for feedId: $feedId")

        dao.getByFeedId(feedId)?.let { entity ->
            EntityToResponseMapper.map(entity)
        }
    }

    /**
     * Inject mock updates for testing (creates different types of updates with random images and text)
     * Injects a mock update about half of the time
     */
    private fun injectMock(response: LiveUpdatesResponse): LiveUpdatesResponse {
        // Randomly decide whether to inject a mock (50% probability)
        val shouldInject = Random().nextBoolean()

        // dont expect to get the same last_updated_at.  So with every injected message, we wil create our own
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            java.util.Locale.getDefault()
        )
        // publishedAt uses this ISO form in UTC, while updatedAt and lastUpdatedAt use the
        // local-time format above without a zone.
        val dateFormatZDate = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            java.util.Locale.getDefault()
        ).apply {
            timeZone = java.util.TimeZone.getTimeZone("UTC")
        }
        if (shouldInject) {
            // Incremented before the variety is chosen, so the first mock is #1 and gets variety 2
            // (1 % 4 = 1). Then #2 gets variety 3, #3 gets variety 4 and #4 is text-only.
            mockCounter++
            println("[live-updates] 🎲 Injecting mock update #$mockCounter")

            // One instant feeds lastMockUpdatedAt, publishedAt and updatedAt, so all three agree.
            val now = java.util.Date()
            lastMockUpdatedAt = dateFormat.format(now)

            // Create diverse mock updates with different characteristics
            // Variety 1: Text-only update
            // Variety 2: Photo with headline
            // Variety 3: Multi-paragraph text with all formatting options
            // Variety 4: Update with everything (headline + photo + rich content)
            val (headline, featuredImage, imageCaption, content) = when (mockCounter % 4) {
                // Variety 1: Text-only
                0 -> Quadruple(
                    "Quick Update #$mockCounter",
                    null,
                    null,
                    "<p>Brief text-only update to test content flow.</p>"
                )
                // Variety 2: Photo with headline
                1 -> Quadruple(
                    null,
                    "https://picsum.photos/800/450?random=$mockCounter",
                    "Test image #$mockCounter",
                    "<p>Update with featured image and some <b>bold text</b>.</p>"
                )
                // Variety 3: Multi-paragraph with extensive formatting
                2 -> Quadruple(
                    "Breaking News: Mock Event #$mockCounter",
                    null,
                    null,
                    "<p>This is a longer update with multiple paragraphs to test layout.</p>\n" +
                    "<p>It includes <i>italic text</i>, <b>bold text</b>, and <a href=\"https://example.com\">a link</a>.</p>\n" +
                    "<p>Third paragraph to ensure multi-paragraph support works correctly.</p>"
                )
                // Variety 4: Everything
                else -> Quadruple(
                    "Full Update #$mockCounter",
                    "https://picsum.photos/800/600?random=$mockCounter",
                    "Comprehensive test with all elements",
                    "<p>This update has everything: headline, image, and rich text content.</p>\n" +
                    "<p>Testing <b>all formatting</b> options together.</p>"
                )
            }

            // The UUID keeps ids distinct even when counters in separate repository instances both
            // restart at zero. The author suffix is 1–4 and the avatar number is 1–70.
            val mockUpdate = LiveUpdatesResponse.Update(
                id = "mock-${mockCounter}-${UUID.randomUUID()}",
                postId = response.id,
                publishedAt = dateFormatZDate.format(now),
                publisher = "test-system",
                updatedAt = dateFormat.format(now),
                author = "test-author-${Random().nextInt(4) + 1}",
                authorName = listOf("Alice Reporter", "Bob Journalist", "Charlie Writer", "Dana Analyst").random(),
                authorImageUrl = "https://i.pravatar.cc/150?img=${Random().nextInt(70) + 1}",
                authorBio = "Test journalist bio",
                authorJobTitle = null,
                isAuthorHotlinkEnabled = false,
                featuredImage = featuredImage,
                featuredVideo = null,
                imageCaption = imageCaption,
                mediaType = "text",
                headline = headline,
                relatedImageCredit = if (featuredImage != null) "Test Photo Agency" else null,
                content = listOf(
                    LiveUpdatesResponse.Update.Content(
                        type = "html",
                        body = content,
                        url = null,
                        hotLink = null
                    )
                )
            )
            mockUpdates.add(mockUpdate)
        } else {
            println("[live-updates] 🔄 No mock update injected this time")
        }
        // Mocks come first, oldest first, then the server's updates in their own order.
        val combinedUpdates = (mockUpdates +  response.updates)
        // If we have mock updates, use the timestamp from the last mock update (today's date, diff from response.lastUpdatedAt)
        // Otherwise, use the original response timestamp
        val finalLastUpdatedAt = if (mockUpdates.isNotEmpty()) {
            // Whenever a mock is added, lastMockUpdatedAt is set too, so here it is never null.
            // Once any mock exists, its local time replaces the server's value, even on syncs that
            // add none.
            lastMockUpdatedAt ?: response.lastUpdatedAt
        } else {
            response.lastUpdatedAt
        }

        return response.copy(
            updates = combinedUpdates,
            lastUpdatedAt = finalLastUpdatedAt
        )
    }

    /**
     * Sync updates from remote API and save to database
     * @param feedId The feed identifier
     * @return Result containing the parsed response or error
     */
    suspend fun syncUpdates(feedId: String): SyncResult<LiveUpdatesResult> = withContext(Dispatchers.IO) {
        println("[live-updates] Syncing updates for feedId: $feedId")

        // The sandbox flag is read on every sync, so a changed preference applies from the next
        // call.
        val isSandbox = AppPrefs.isUserAcrSandbox(context)

        when (val syncResult = dataSource.fetchUpdates(feedId, isSandbox)){
            is SyncSuccess<LiveUpdatesResponse> -> {
                println("[live-updates] Sync successful, ${syncResult.data.updates.size} updates received")
                // Inject mock updates if mocking is enabled
                val finalResponse = if (mockEnabled) {
                    // Injection happens before saving, so mocks are written to the cache and later
                    // returned by getCachedUpdates.
                    injectMock(syncResult.data)
                } else {
                    syncResult.data
                }

                // Save to database
                dao.insert(ResponseToEntityMapper.map(finalResponse, feedId))
                SyncSuccess(finalResponse.toResult())
            }
            is SyncError -> {
                println("[live-updates] Sync error: ${syncResult.error}")
                // Nothing is written on error, so the cache keeps the last successful response for
                // this feed.
                SyncError(syncResult.error)
            }
        }
    }
}
