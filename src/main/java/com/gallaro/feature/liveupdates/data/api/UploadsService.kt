package com.gallaro.feature.liveupdates.data.api

import com.gallaro.feature.liveupdates.data.models.LiveUpdatesResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The uploads host (NetworkModule.provideUploadsService), which serves each live-updates feed as
 * one JSON file per feed id; the sandbox feeds sit beside the production ones.
 */
interface UploadsService {

    /** environment is "prod" or "sandbox". */
    @GET("liveupdates/{environment}/{feedId}.json")
    suspend fun getLiveUpdates(
        @Path("environment") environment: String,
        @Path("feedId") feedId: String
    ): LiveUpdatesResponse
}
