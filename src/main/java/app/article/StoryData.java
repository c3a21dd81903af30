/*
 * Immutable value holder for one story's metadata, filled in through its constructor and read
 * through getters. It follows data-class conventions: toString lists every field, and equals and
 * hashCode compare the same fields in the same order. It has no behavior of its own beyond these
 * value semantics.
 */
package app.article;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoryData {
   public final String id;
   public final String contentId;
   public final String shareUrl;
   public final String headline;
   /**
    * Raw List types: the element type is not fixed here, and equality relies on each element's own
    * equals.
    */
   public final List authors;
   public final String template;
   public final String sectionSlug;
   public final String sectionName;
   public final Date updated;
   public final Date published;
   /**
    * Stored separately from images, so the count and the list length are not kept in step by this
    * class.
    */
   public final int imageCount;
   public final List images;
   public final List sections;
   public final List tags;
   public final String combinedAudioUrl;

   /**
    * Only id, contentId, shareUrl, headline, authors, template, sections and tags are checked and
    * throw on null. sectionSlug, sectionName, both dates, images and combinedAudioUrl may be null,
    * so readers must handle that. Lists and Dates are stored by reference, so later changes made
    * by the caller show through this object and alter its hash.
    */
   public StoryData(String id, String contentId, String shareUrl, String headline, List authors, String template, String sectionSlug, String sectionName, Date updated, Date published, int imageCount, List images, List sections, List tags, String combinedAudioUrl) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
      Intrinsics.checkNotNullParameter(headline, "headline");
      Intrinsics.checkNotNullParameter(authors, "authors");
      Intrinsics.checkNotNullParameter(template, "template");
      Intrinsics.checkNotNullParameter(sections, "sections");
      Intrinsics.checkNotNullParameter(tags, "tags");
      this.id = id;
      this.contentId = contentId;
      this.shareUrl = shareUrl;
      this.headline = headline;
      this.authors = authors;
      this.template = template;
      this.sectionSlug = sectionSlug;
      this.sectionName = sectionName;
      this.updated = updated;
      this.published = published;
      this.imageCount = imageCount;
      this.images = images;
      this.sections = sections;
      this.tags = tags;
      this.combinedAudioUrl = combinedAudioUrl;
   }

   public final String getId() {
      return this.id;
   }

   public final String getContentId() {
      return this.contentId;
   }

   public final String getShareUrl() {
      return this.shareUrl;
   }

   public final String getHeadline() {
      return this.headline;
   }

   public final List getAuthors() {
      return this.authors;
   }

   public final String getTemplate() {
      return this.template;
   }

   public final String getSectionSlug() {
      return this.sectionSlug;
   }

   public final String getSectionName() {
      return this.sectionName;
   }

   public final Date getUpdated() {
      return this.updated;
   }

   public final Date getPublished() {
      return this.published;
   }

   public final List getImages() {
      return this.images;
   }

   public final List getSections() {
      return this.sections;
   }

   public final List getTags() {
      return this.tags;
   }

   public final String getCombinedAudioUrl() {
      return this.combinedAudioUrl;
   }

   @Override
   public String toString() {
      // Prints every field, including nullable ones as "null" and the lists through their own
      // toString.
      return "StoryData(id=" + this.id + ", contentId=" + this.contentId + ", shareUrl=" + this.shareUrl + ", headline=" + this.headline + ", authors=" + this.authors + ", template=" + this.template + ", sectionSlug=" + this.sectionSlug + ", sectionName=" + this.sectionName + ", updated=" + this.updated + ", published=" + this.published + ", imageCount=" + this.imageCount + ", images=" + this.images + ", sections=" + this.sections + ", tags=" + this.tags + ", combinedAudioUrl=" + this.combinedAudioUrl + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order, using a multiplier of 31 with int overflow
      // wrapping. Nullable fields add 0 when null, and imageCount adds its raw value. The result
      // agrees with equals because the same fields take part.
      return (((((((((((((this.id.hashCode() * 31 + this.contentId.hashCode()) * 31 + this.shareUrl.hashCode()) * 31 + this.headline.hashCode()) * 31 + this.authors.hashCode()) * 31 + this.template.hashCode()) * 31 + (this.sectionSlug == null ? 0 : this.sectionSlug.hashCode())) * 31 + (this.sectionName == null ? 0 : this.sectionName.hashCode())) * 31 + (this.updated == null ? 0 : this.updated.hashCode())) * 31 + (this.published == null ? 0 : this.published.hashCode())) * 31 + this.imageCount) * 31 + (this.images == null ? 0 : this.images.hashCode())) * 31 + this.sections.hashCode()) * 31 + this.tags.hashCode()) * 31 + (this.combinedAudioUrl == null ? 0 : this.combinedAudioUrl.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // The identity check skips the field comparisons; the instanceof test also returns false for
      // null.
      if (this == other) {
         return true;
      } else if (!(other instanceof StoryData)) {
         return false;
      } else {
         StoryData that = (StoryData)other;
         // Intrinsics.areEqual is null-safe and otherwise delegates to equals: Dates compare by
         // millisecond value, and Lists compare element by element in order.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shareUrl, that.shareUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headline, that.headline)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authors, that.authors)) {
            return false;
         } else if (!Intrinsics.areEqual(this.template, that.template)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sectionSlug, that.sectionSlug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sectionName, that.sectionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updated, that.updated)) {
            return false;
         } else if (!Intrinsics.areEqual(this.published, that.published)) {
            return false;
         } else if (this.imageCount != that.imageCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.images, that.images)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sections, that.sections)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
         } else {
            // Reached only when every earlier field matched; the last field decides the result.
            return Intrinsics.areEqual(this.combinedAudioUrl, that.combinedAudioUrl);
         }
      }
   }
}
