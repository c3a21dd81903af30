/*
 * commentCount walks data, story and counts, and it is null if any level is missing.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class CommentCountResponse(
    var data: CommentCountData?
) {
    val commentCount: Int? get() = data?.story?.commentCounts?.totalPublished
}
