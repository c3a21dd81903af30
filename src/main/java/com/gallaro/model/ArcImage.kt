/*
 * Wraps one nullable image url for Gson parsing.
 */
package com.gallaro.model

import androidx.annotation.Keep

@Keep
data class ArcImage(val url: String?)
