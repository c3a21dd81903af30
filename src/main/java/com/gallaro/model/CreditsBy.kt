package com.gallaro.model

import androidx.annotation.Keep

/**
 * A credited person (or affiliation) of an Arc story or image; _id may be null.
 */
@Keep
data class CreditsBy(
    val _id: String?,
    val name: String?,
    val description: String?,
    val image: ArcImage?,
    val slug: String?
)
