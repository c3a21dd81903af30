package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An Arc story's sections, tags and primary section.
 */
@Keep
data class Taxonomy(
    val sections: List<TaxonomyData>?,
    val tags: List<TagData>?,
    @SerializedName("primary_section") val primarySection: TaxonomyData?
)
