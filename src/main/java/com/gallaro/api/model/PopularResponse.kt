/*
 * Maps the "content_elements" JSON array of a popular-articles response to articles.
 */
package com.gallaro.api.model

import androidx.annotation.Keep
import com.gallaro.model.ArcArticle
import com.google.gson.annotations.SerializedName

@Keep
data class PopularResponse(
    @SerializedName("content_elements")
    val articles: List<ArcArticle>
)
