package com.gallaro.model

import androidx.annotation.Keep

/**
 * An Arc custom embed; its config holds what is rendered.
 */
@Keep
data class Embed(val config: EmbedConfig?)
