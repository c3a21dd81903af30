/*
 * Moshi model for a breaking-news payload: the JSON "data" array becomes items, which is null when
 * the key is absent.
 */
package com.gallaro.api

import com.gallaro.model.BreakingNews
import com.squareup.moshi.Json

data class BreakingNewsResponse(@Json(name = "data")val items: List<BreakingNews>?)
