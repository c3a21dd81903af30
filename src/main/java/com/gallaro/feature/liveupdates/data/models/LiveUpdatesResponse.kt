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
		 * An update in the uploads feed's older form (post, publisher and author name fields), as
		 * LiveUpdatesRepository builds its mock updates: each field goes to its current name.
		 */
		constructor(
			id: String,
			postId: String,
			publishedAt: String?,
			publisher: String,
			updatedAt: String,
			author: String,
			authorName: String,
			authorImageUrl: String,
			authorBio: String?,
			authorJobTitle: String?,
			isAuthorHotlinkEnabled: Boolean?,
			featuredImage: String?,
			featuredVideo: String?,
			imageCaption: String?,
			mediaType: String,
			headline: String?,
			relatedImageCredit: String?,
			content: List<Content>?
		) : this(id, postId, publishedAt, publisher, updatedAt, author, authorName, authorImageUrl,
			authorBio, null, null, headline, headline, featuredImage, featuredImage, mediaType,
			imageCaption, relatedImageCredit, content, null, 0)
		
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
		) {
			/** A content block in the older form: body is its HTML; url and hotLink are unused. */
			constructor(type: String, body: String?, url: String?, hotLink: String?) :
				this(type = type, content = body, listType = null, items = null)
		}
	}
}
