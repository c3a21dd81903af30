package com.gallaro.api.model

import androidx.annotation.Keep
import com.gallaro.model.Image

/**
 * mainUrl serves as both the image source and its link target.
 */
@Keep
data class EntryImage(val asset: Asset?,
					  val mainUrl: String?,
					  val thumbUrl: String?,
					  val width: Int?,
					  val height: Int?,
					  val caption: TextContainer?) {

	/**
	 * The story image for this entry image; null without a main URL. The asset uid is the id when
	 * there is one, else the main URL.
	 */
	fun toImage(): Image? {
		val url = mainUrl?.takeIf { it.isNotEmpty() } ?: return null
		return Image(asset?.uid ?: url, caption?.plaintext, asset?.credit?.plaintext, url, thumbUrl ?: url, width, height)
	}
}
