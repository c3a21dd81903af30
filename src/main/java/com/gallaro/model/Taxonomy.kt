package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An article's sections, primary section and tags.
 */
@Keep
data class Taxonomy(
    @SerializedName("primary_section")
    val primarySection: TaxonomyData?,
    val sections: List<TaxonomyData>?,
    val tags: List<TagData>?
)
