/*
 * Links the response data to the published comment totals for the story.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class CommentCountStory(
    var commentCounts: CommentCountPublished?
)
