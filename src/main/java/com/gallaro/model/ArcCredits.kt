/*
 * Holds the by and affiliation credit lists for a content element, either of which may be null.
 */
package com.gallaro.model

import androidx.annotation.Keep

@Keep
data class ArcCredits(
    val by: List<CreditsBy>?,
    val affiliation: List<CreditsBy>?
)
