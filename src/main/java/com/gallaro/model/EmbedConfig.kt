package com.gallaro.model

import androidx.annotation.Keep

/**
 * The settings of an Arc custom embed (sidebar or action box).
 */
@Keep
data class EmbedConfig(
    val content: String?,
    val title: String?,
    val button_text: String?,
    val button_url: String?,
    val description: String?
)
