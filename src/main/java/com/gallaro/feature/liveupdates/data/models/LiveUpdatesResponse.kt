/*
 * Gson reads a live-updates feed into these classes: a feed's metadata and its list of updates,
 * each update carrying author details, images and content blocks. SerializedName maps the
 * snake_case JSON keys onto Kotlin names; fields without it must match their JSON key exactly.
 * Update and Content also have secondary constructors that build the same objects from an older
 * field layout.
 */
package com.gallaro.feature.liveupdates.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard from removing or renaming the class and its fields, which Gson finds
 * by reflection; a renamed unannotated field such as title would no longer match its JSON key.
 */
@Keep
data class LiveUpdatesResponse(
	val id: String,
	val title: String,
	val status: String,
	@SerializedName("is_featured")
	val isFeatured: Boolean,
	val application: String,
	val language: String,
	@SerializedName("coverage_start_date")
	val coverageStartDate: String,
	@SerializedName("coverage_end_date")
	val coverageEndDate: String,
	@SerializedName("created_by")
	val createdBy: String,
	@SerializedName("created_at")
	val createdAt: String,
	@SerializedName("last_updated_at")
	val lastUpdatedAt: String,
	val updates: List<Update>
) {
	
	/**
	 * In the secondary constructor, headline fills both headline and heading, and featuredImage
	 * fills both featuredImage and thumbnailImage. It sets authorBioPage, authorIsGuestAuthor and
	 * editorContent to null and order to 0. It passes authorJobTitle, isAuthorHotlinkEnabled and
	 * featuredVideo to no field.
	 */
	@Keep
	data class Update(
		val id: String,
		@SerializedName("feed_id")
		val feedId: String,
		val timestamp: String?,
		@SerializedName("created_by")
		val createdBy: String,
		@SerializedName("created_at")
		val createdAt: String,
		@SerializedName("author_id")
		val authorId: String,
		@SerializedName("author_byline")
		val authorByline: String,
		@SerializedName("author_image")
		val authorImage: String,
		@SerializedName("author_bio")
		val authorBio: String?,
		@SerializedName("author_bio_page")
		val authorBioPage: String?,
		@SerializedName("author_is_guest_author")
		val authorIsGuestAuthor: Boolean?,
		val headline: String?,
		val heading: String?,
		@SerializedName("featured_image")
		val featuredImage: String?,
		@SerializedName("thumbnail_image")
		val thumbnailImage: String?,
		val subtype: String,
		@SerializedName("featured_image_caption")
		val featuredImageCaption: String?,
		@SerializedName("featured_image_credit")
		val featuredImageCredit: String?,
		val content: List<Content>?,
		@SerializedName("editor_content")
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
		 * Content is recursive: items holds nested blocks, with listType set for list blocks. The
		 * secondary constructor leaves both null, so older-form blocks are always flat.
		 */
		@Keep
		data class Content(
			val type: String,
			val content: String?,
			@SerializedName("list_type")
			val listType: String?,
			val items: List<Content>?
		) {
			/** A content block in the older form: body is its HTML; url and hotLink are unused. */
			constructor(type: String, body: String?, url: String?, hotLink: String?) :
				this(type = type, content = body, listType = null, items = null)
		}
	}
}
