package com.gallaro.api.model

import androidx.annotation.Keep

/**
 * mainUrl serves as both the image source and its link target.
 */
@Keep
data class EntryImage(val asset: Asset?,
					  val mainUrl: String?,
					  val thumbUrl: String?,
					  val width: Int?,
					  val height: Int?,
					  val caption: TextContainer?)
