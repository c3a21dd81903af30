/*
 * Moshi reads the JSON "data" array into a list of notifications.
 */
package com.gallaro.api

import com.gallaro.model.Notification
import com.squareup.moshi.Json

data class NotificationsResponse(@Json(name = "data") var data: List<Notification>)
