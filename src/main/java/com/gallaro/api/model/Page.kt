/*
 * A page of placeable entries together with a placement count.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class Page(
    val placementCount: Int?,
    val placeables: List<Entry>?
)
