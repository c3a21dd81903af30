package com.gallaro.model

import androidx.annotation.Keep

/**
 * One credited person or organisation of an ANS "credits" list (by or affiliation). _id, slug and
 * image are only present for authors with a profile.
 */
@Keep
data class CreditsBy(
    val _id: String?,
    val name: String?,
    val description: String?,
    val image: ArcImage?,
    val slug: String?
)
