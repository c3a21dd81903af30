package app.liveupdates.mapper

import app.liveupdates.model.LiveUpdatesResult
import com.gallaro.feature.liveupdates.data.models.LiveUpdatesEntity
import com.gallaro.feature.liveupdates.data.models.LiveUpdatesResponse
import com.gallaro.feature.liveupdates.data.models.toResult
import com.google.gson.Gson

/**
 * Reads a cached feed row back into the result the screens show.
 */
object EntityToResponseMapper {

    suspend fun map(entity: LiveUpdatesEntity): LiveUpdatesResult =
        Gson().fromJson(entity.json, LiveUpdatesResponse::class.java).toResult()
}
