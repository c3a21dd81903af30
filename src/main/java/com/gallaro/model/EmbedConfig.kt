package com.gallaro.model

import androidx.annotation.Keep

/**
 * The configured fields of a custom embed (sidebars and action boxes). The JSON keys are used as
 * they are, so the button fields keep their snake_case names.
 */
@Keep
data class EmbedConfig(
    val content: String?,
    val title: String?,
    val description: String?,
    val button_text: String?,
    val button_url: String?
)
