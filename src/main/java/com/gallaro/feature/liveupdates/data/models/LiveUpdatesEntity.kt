package com.gallaro.feature.liveupdates.data.models

/**
 * One cached live-updates feed, a row of the LiveUpdatesEntity table (see GallaRoDb_Impl): the
 * feed's last response as JSON, keyed by feedId. createdAt / updatedAt are epoch milliseconds.
 */
data class LiveUpdatesEntity(
    val feedId: String,
    val json: String,
    val language: String,
    val status: String,
    val createdAt: Long?,
    val updatedAt: Long?
)
