/*
 * Keep-annotated wrapper that holds the stories payload in one mutable data property.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class StoriesResponse(
    var data: StoriesResponseData)
