package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One section of an article's taxonomy: its id (for example "/news") and display name.
 */
@Keep
data class TaxonomyData(
    @SerializedName("_id")
    val id: String?,
    val name: String?
)
