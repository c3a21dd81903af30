/*
 * Wraps a single nullable embedHtml string, which @Keep shields from shrinker renaming.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class StoryBodyEmbed(
    val embedHtml: String?)
