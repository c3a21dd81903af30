/*
 * Converts one raw article response into a Story, or returns null when the response has no id or
 * is a standard page. It reads the response in a fixed order. Credits give a main author and
 * co-authors, promo items give a social image and a lead image, and content elements add more
 * images. Taxonomy gives sections and tags. Everything else goes into the Story constructor
 * together with body HTML rendered by ArcElementRenderer. Image conversion is handed to
 * ImageMapper, which returns null for elements without a URL.
 */
package app.article;

import com.gallaro.model.ArcArticle;
import com.gallaro.model.ArcContentElement;
import com.gallaro.model.Author;
import com.gallaro.model.CreditsBy;
import com.gallaro.model.Image;
import com.gallaro.model.StorySection;
import com.gallaro.model.TagData;
import com.gallaro.model.TaxonomyData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.links.ArcElementRenderer;

// Map a raw API response to our internal application model
public abstract class ArticleMapper {

	/**
	 * The sandbox flag picks the host for the canonical URL and the image URLs. isPreview only
	 * turns off live-article rendering, and isInternalLink and sponsoredTag are copied into the
	 * Story unchanged.
	 */
	public static Story toArticle(
			ArcArticle _this,
			boolean sandbox,
			boolean isInternalLink,
			String sponsoredTag,
			boolean isPreview) {

		// An empty or missing id ends mapping before any other field is read.
		if (_this.getId() == null || _this.getId().length() == 0) {
			return null;
		}

		// Ignore pages, only use articles.
		if (Intrinsics.areEqual(_this.getSubtype(), "STANDARD_PAGE")) {
			return null;
		}

		List<Author> authorList = new ArrayList<>();
		// author keeps the first named credit and every later named credit goes to authorList, so
		// an article with a single credit ends up with an empty list.
		Author author = null;

		if (_this.getCredits() != null && _this.getCredits().getBy() != null) {

			for (CreditsBy it : _this.getCredits().getBy()) {

				// Unnamed credits are skipped entirely, so they can never become the main author.
				// Example: credits [unnamed, B, C] make B the main author and authorList [C].
				if (it.getName() == null) {
					continue;
				}

				// The id falls back to the name when it is missing. The image URL is kept only
				// when it is non-empty, and the final flag is true only when the slug is
				// non-empty.
				Author authorData = new Author(
						it.get_id() == null ? it.getName() : it.get_id(),
						it.getName(),
						null,
						it.getDescription(),
						it.getImage() != null
								&& it.getImage().getUrl() != null
								&& it.getImage().getUrl().length() != 0 ? it.getImage().getUrl() : null,
						it.getSlug(),
						it.getSlug() != null
								&& it.getSlug().length() != 0);

				// The first credited author is the main author, the rest are listed separately
				if (author == null) {
					author = authorData;
				} else {
					authorList.add(authorData);
				}
			}
		}

		Image socialImage = null;

		if (_this.getPromoItems() != null) {

			// The social image is set only when the search-social promo has type image. It is
			// passed to the Story on its own and is also reused below as a lead-image fallback.
			socialImage = _this.getPromoItems() != null
					&& _this.getPromoItems().getSearchSocial() != null
					&& Intrinsics.areEqual(_this.getPromoItems().getSearchSocial().getType(), "image") ?
					ImageMapper.toImage(_this.getPromoItems().getSearchSocial(), sandbox) : null;

		}

		Image leadImage = null;

		if (_this.getPromoItems() != null) {

			// Candidates are tried in this order: image lead art, the social image, image
			// decoration, image basic promo, then a video lead art's basic promo item or its promo
			// image. Only the first matching branch runs. If ImageMapper returns null for it
			// because there is no URL, leadImage stays null here and the later candidates are not
			// tried.
			if (_this.getPromoItems() != null
					&& _this.getPromoItems().getLeadArt() != null
					&& Intrinsics.areEqual(_this.getPromoItems().getLeadArt().getType(), "image")) {

				leadImage = ImageMapper.toImage(_this.getPromoItems().getLeadArt(), sandbox);

			} else if (socialImage != null) {

				leadImage = socialImage;

			} else if (_this.getPromoItems() != null
						&& _this.getPromoItems().getDecoration() != null
						&& Intrinsics.areEqual(_this.getPromoItems().getDecoration().getType(), "image")) {

				leadImage = ImageMapper.toImage(_this.getPromoItems().getDecoration(), sandbox);

			} else if (_this.getPromoItems() != null
						&& _this.getPromoItems().getBasic() != null
						&& Intrinsics.areEqual(_this.getPromoItems().getBasic().getType(), "image")) {

				leadImage = ImageMapper.toImage(_this.getPromoItems().getBasic(), sandbox);

			} else if (_this.getPromoItems() != null
						&& _this.getPromoItems().getLeadArt() != null
						&& Intrinsics.areEqual(_this.getPromoItems().getLeadArt().getType(), "video")
						&& _this.getPromoItems().getLeadArt().getPromoItems() != null
						&& _this.getPromoItems().getLeadArt().getPromoItems().getBasic() != null) {

				leadImage = ImageMapper.toImageFromItem(_this.getPromoItems().getLeadArt().getPromoItems().getBasic());

			} else if (_this.getPromoItems() != null
						&& _this.getPromoItems().getLeadArt() != null
						&& Intrinsics.areEqual(_this.getPromoItems().getLeadArt().getType(), "video")
						&& _this.getPromoItems().getLeadArt().getPromoImage() != null) {

				leadImage = ImageMapper.toImageFromItem(_this.getPromoItems().getLeadArt().getPromoImage());

			}

		}

		// When a lead image is found, it is always the first entry in imageList.
		List<Image> imageList = new ArrayList<>();

		if (leadImage != null) {
			imageList.add(leadImage);
		}

		if (_this.getContentElements() != null) {

			// Image and gallery elements are collected first and mapped afterwards, which keeps
			// their order within the article body.
			List<ArcContentElement> imageElements = new ArrayList<>();

			for (ArcContentElement contentElement : _this.getContentElements()) {

				if (Intrinsics.areEqual(contentElement.getType(), "image")
						|| Intrinsics.areEqual(contentElement.getType(), "gallery")) {
					imageElements.add(contentElement);
				}
			}

			for (ArcContentElement contentElement : imageElements) {

				if (Intrinsics.areEqual(contentElement.getType(), "image")) {

					Image image = ImageMapper.toImage(contentElement, sandbox);

					if (image != null) {

						// Only a standalone image can fill a lead image that is still missing;
						// gallery images never do. That first image becomes both the lead and the
						// next entry in the list.
						if (leadImage == null) {
							leadImage = image;
						}

						imageList.add(image);
					}

				} else if (Intrinsics.areEqual(contentElement.getType(), "gallery")
						&& contentElement.getContentElements() != null) {

					// Only the direct image children of a gallery are added. Nested galleries and
					// other child types are ignored.
					for (ArcContentElement element : contentElement.getContentElements()) {
						if (Intrinsics.areEqual(element.getType(), "image")) {

							Image image = ImageMapper.toImage(element, sandbox);

							if (image != null) {
								imageList.add(image);
							}
						}
					}
				}
			}
		}

		String leadArtContent = null;

		// Raw HTML lead art wins over a raw HTML basic promo. When neither is present,
		// leadArtContent stays null.
		if (Intrinsics.areEqual(
				_this.getPromoItems() != null
						&& _this.getPromoItems().getLeadArt() != null
						? _this.getPromoItems().getLeadArt().getType()
						: null,
				"raw_html")) {

			leadArtContent = _this.getPromoItems().getLeadArt().getContent();

		} else if (Intrinsics.areEqual(_this.getPromoItems() != null ?
				_this.getPromoItems().getBasic() != null
						? _this.getPromoItems().getBasic().getType()
						: null
				: null, "raw_html")) {

			leadArtContent = _this.getPromoItems().getBasic().getContent();

		}

		// Sections stay null when the taxonomy has none. Tags behave differently and fall back to
		// an empty list below.
		List<StorySection> storySectionList = null;

		if (_this.getTaxonomy() != null && _this.getTaxonomy().getSections() != null) {

			storySectionList = new ArrayList<>();

			for (TaxonomyData sectionData : _this.getTaxonomy().getSections()) {

				// Sections with a missing or empty id are dropped, and a missing name becomes an
				// empty string.
				StorySection section = sectionData.getId() != null && sectionData.getId().length() != 0 ?
						new StorySection(
								sectionData.getId(),
								sectionData.getName() == null ? "" : sectionData.getName())
						: null;

				if (section != null) {
					storySectionList.add(section);
				}
			}
		}

		List<String> tagList;

		// Map tags
		if (_this.getTaxonomy() != null && _this.getTaxonomy().getTags() != null) {

			tagList = new ArrayList<>();

			for (TagData tagData : _this.getTaxonomy().getTags()) {

				// Only tag slugs are kept; tags without a slug are skipped.
				if (tagData.getSlug() != null) {
					String slugNonNull = tagData.getSlug();
					tagList.add(slugNonNull);
				}
			}

		} else {
			tagList = CollectionsKt.emptyList();
		}

		// The system name is lowercased with Locale.ROOT, so the match ignores case and does not
		// depend on the device locale. A null system counts as not matching.
		boolean isCmsArticle = Intrinsics.areEqual(_this.getSystem() == null ? null : _this.getSystem().toLowerCase(Locale.ROOT), "chorus");
		// The article's canonical path is appended to either the production host or the sandbox
		// host, depending on the sandbox flag.
		String canonicalUrl = (sandbox ? "https://sandbox.publisher.example" : "https://www.publisher.example") + _this.getCanonicalUrl();
		// A preview is never treated as live, even when it has a live-updates feed id.
		boolean isLiveArticle = _this.getAdditionalProperties() != null
				&& _this.getAdditionalProperties().getLiveUpdatesFeedId() != null
				&& _this.getAdditionalProperties().getLiveUpdatesFeedId().length() != 0 && !isPreview;

		// The description prefers the promo plaintext and falls back to the basic description. The
		// last id argument is the legacy id only when the system matched above and a legacy id is
		// present; otherwise it is the article id. The timestamp is taken when mapping runs, not
		// read from the response.
		Story result = new Story(
				_this.getId(),
				_this.getHeadlines() != null ? _this.getHeadlines().getBasic() : null,
				_this.getType(),
				_this.getSubtype(),
				_this.getAdditionalProperties() != null ? _this.getAdditionalProperties().getPromoHeadline() : null,
				null,
				null,
				_this.getDisplayDate(),
				_this.getFirstPublishDate(),
				_this.getLastUpdatedDate(),
				canonicalUrl,
				author,
				null,
				_this.getAdditionalProperties() != null
						&& _this.getAdditionalProperties().getPromoDescription() != null
						&& _this.getAdditionalProperties().getPromoDescription().getPlaintext() != null ?
						_this.getAdditionalProperties().getPromoDescription().getPlaintext() : _this.getDescription() != null ? _this.getDescription().getBasic() : null,
				null,
				leadImage,
				socialImage,
				leadArtContent,
				_this.getTaxonomy() != null && _this.getTaxonomy().getPrimarySection() != null ? _this.getTaxonomy().getPrimarySection().getId() : null,
				_this.getTaxonomy() != null && _this.getTaxonomy().getPrimarySection() != null ? _this.getTaxonomy().getPrimarySection().getName() : null,
				new ArcElementRenderer().renderElements(
						_this.getContentElements() != null ? _this.getContentElements() : CollectionsKt.<ArcContentElement>emptyList(),
						_this.getType(),
						canonicalUrl,
						isLiveArticle,
						sandbox),
				null,
				authorList,
				imageList,
				storySectionList,
				tagList,
				_this.getAdditionalProperties() != null && _this.getAdditionalProperties().getAudio() != null ? _this.getAdditionalProperties().getAudio().getCombined() : null,
				_this.getAdditionalProperties() != null ? _this.getAdditionalProperties().getLiveUpdatesFeedId() : null,
				isInternalLink,
				!isCmsArticle || _this.getAdditionalProperties() == null || _this.getAdditionalProperties().getLegacyId() == null ? _this.getId() : _this.getAdditionalProperties().getLegacyId().toString(),
				sponsoredTag,
				new Date());

		return result;
	}

}
