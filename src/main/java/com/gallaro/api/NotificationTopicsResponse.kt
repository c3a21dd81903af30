/*
 * Moshi maps the JSON "data" field to a list of notification topics.
 */
package com.gallaro.api

import com.gallaro.model.NotificationTopic
import com.squareup.moshi.Json

data class NotificationTopicsResponse(@Json(name = "data") var data: List<NotificationTopic>)
