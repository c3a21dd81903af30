package app.liveupdates.mapper

import com.gallaro.feature.liveupdates.data.models.LiveUpdatesEntity
import com.gallaro.feature.liveupdates.data.models.LiveUpdatesResponse
import com.gallaro.feature.liveupdates.data.models.parseDate
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a fetched feed into its cache row: the whole response as JSON, keyed by feedId. The
 * feed's created and last-updated times are stored as epoch milliseconds, or null when they don't
 * parse.
 */
object ResponseToEntityMapper {

    fun map(response: LiveUpdatesResponse, feedId: String): LiveUpdatesEntity {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return LiveUpdatesEntity(
            feedId = feedId,
            json = Gson().toJson(response),
            language = response.language,
            status = response.status,
            createdAt = parseDate(response.createdAt, format)?.time,
            updatedAt = parseDate(response.lastUpdatedAt, format)?.time
        )
    }
}
