/*
 * Holds an obituary list that may arrive under either of two JSON keys.
 */
package com.gallaro.api.model

import androidx.annotation.Keep
import com.gallaro.model.Obit
import com.google.gson.annotations.SerializedName

@Keep
data class ObitsResponse(
    @SerializedName("hydra:member")
    var oldData: List<Obit>?,
    @SerializedName("member")
    var newData: List<Obit>?,
) {
    /**
     * Prefers "member", then "hydra:member", else an empty list.
     */
    val data: List<Obit>
        get() = newData ?: oldData ?: emptyList()
}
