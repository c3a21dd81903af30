package com.gallaro.api.model

import androidx.annotation.Keep

/**
 * A community group (section) an entry is filed under.
 */
@Keep
data class CommunityGroup(
    val slug: String?,
    val name: String?
)
