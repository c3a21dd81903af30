package com.gallaro.feature.liveupdates.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class LiveUpdatesResponse(
	val id: String,
	val title: String,
	val status: String,
	@c_2("is_featured")
	val isFeatured: Boolean,
	val application: String,
	val language: String,
	@c_2("coverage_start_date")
	val coverageStartDate: String,
	@c_2("coverage_end_date")
	val coverageEndDate: String,
	@c_2("created_by")
	val createdBy: String,
	@c_2("created_at")
	val createdAt: String,
	@c_2("last_updated_at")
	val lastUpdatedAt: String,
	val updates: List<Update>
) {
	
	/**
	 * Only the properties marked nullable may be null for an update; every other one, including
	 * order, holds a value.
	 */
	@Keep
	data class Update(
		val id: String,
		@c_2("feed_id")
		val feedId: String,
		val timestamp: String?,
		@c_2("created_by")
		val createdBy: String,
		@c_2("created_at")
		val createdAt: String,
		@c_2("author_id")
		val authorId: String,
		@c_2("author_byline")
		val authorByline: String,
		@c_2("author_image")
		val authorImage: String,
		@c_2("author_bio")
		val authorBio: String?,
		@c_2("author_bio_page")
		val authorBioPage: String?,
		@c_2("author_is_guest_author")
		val authorIsGuestAuthor: Boolean?,
		val headline: String?,
		val heading: String?,
		@c_2("featured_image")
		val featuredImage: String?,
		@c_2("thumbnail_image")
		val thumbnailImage: String?,
		val subtype: String,
		@c_2("featured_image_caption")
		val featuredImageCaption: String?,
		@c_2("featured_image_credit")
		val featuredImageCredit: String?,
		val content: List<Content>?,
		@c_2("editor_content")
		val editorContent: String?,
		val order: Int
	) {
		
		/**
		 * Recursive: items holds further Content entries, which can nest in turn. content and
		 * items are both nullable, so either may be missing.
		 */
		@Keep
		data class Content(
			val type: String,
			val content: String?,
			@c_2("list_type")
			val listType: String?,
			val items: List<Content>?
		)
	}
}
