/*
 * Nests a story's comment counts inside the response data, null when absent.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class CommentCountData(
    var story: CommentCountStory?,
)
