package com.gallaro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A section of an Arc story's taxonomy.
 */
@Keep
data class TaxonomyData(@SerializedName("_id") val id: String?, val name: String?)
