/*
 * Holds the published comment total, which stays null when the response omits it.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class CommentCountPublished(
    var totalPublished: Int?,
)
