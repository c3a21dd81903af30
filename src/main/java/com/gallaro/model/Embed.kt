package com.gallaro.model

import androidx.annotation.Keep

/**
 * A custom embed; config holds the fields the embed was configured with.
 */
@Keep
data class Embed(
    val id: String?,
    val url: String?,
    val config: EmbedConfig?
)
