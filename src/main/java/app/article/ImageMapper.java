/*
 * Converts content elements into Image values, and both methods return null when the URL is
 * missing or empty. toImage rebuilds the address on the resizer base, using a file name made from
 * the element id and the source extension plus an auth token, and picks a credit name.
 * toImageFromItem uses the item's URL directly.
 */
package app.article;

import android.net.Uri;

import com.gallaro.model.ArcContentElement;
import com.gallaro.model.ContentElementItem;
import com.gallaro.model.CreditsBy;
import com.gallaro.model.Image;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.viewmodel.AppFonts;

public abstract class ImageMapper {

	public static Image toImage(ArcContentElement _this, boolean sandbox) {

		if (_this.getUrl() == null || _this.getUrl().length() == 0) {
			return null;
		}

		Uri uri = Uri.parse(_this.getUrl());
		String path = uri.getPath() == null ? "" : uri.getPath();
		// Example: the path "/p/a.png" gives "png" and the name "ID.png". A path with no dot gives
		// "jpg". A path ending in '.' gives an empty extension, so the name is just the id.
		String extension = StringsKt.contains(path, ".", false) ? StringsKt.substringAfterLast(path, '.', "jpg") : "jpg";
		String imageName = extension.length() == 0 ? _this.getId() : (_this.getId() + "." + extension);
		// A token in the source URL's auth query parameter is preferred over the element's own
		// auth value.
		String authToken = uri.getQueryParameter("auth") != null ?
				uri.getQueryParameter("auth") : _this.getAuth() != null ? _this.getAuth().getOne() : null;
		String baseUrl = AppFonts.Companion.getGallaRoBaseUrl(sandbox) + "resizer/v2/" + imageName + "?auth=" + authToken;

		String creditName = null;

		if (_this.getCredits() != null && _this.getCredits().getAffiliation() != null) {
			CreditsBy affiliation = CollectionsKt.firstOrNull(_this.getCredits().getAffiliation());
			if (affiliation != null) {
				creditName = affiliation.getName();
			}
		}

		// Fall back to the first byline when there is no affiliation name
		if (creditName == null && _this.getCredits() != null && _this.getCredits().getBy() != null) {
			CreditsBy by = CollectionsKt.firstOrNull(_this.getCredits().getBy());
			if (by != null) {
				creditName = by.getName();
			}
		}

		// Both URLs share one resizer base, at widths 800 and 240, or are the source URL when
		// there is no id. Missing dimensions become 0.
		return new Image(
				_this.getId() == null ? "" : _this.getId(),
				_this.getCaption(),
				creditName,
				_this.getId() == null ? _this.getUrl() : baseUrl + "&width=800",
				_this.getId() == null ? _this.getUrl() : baseUrl + "&width=240",
				_this.getWidth() != null ? _this.getWidth() : 0,
				_this.getHeight() != null ? _this.getHeight() : 0);

	}

	/**
	 * Only image items are accepted. The URL serves as the id and as both sizes, and there is no
	 * caption or credit.
	 */
	public static Image toImageFromItem(ContentElementItem _this) {

		if (_this.getUrl() == null || _this.getUrl().length() == 0) {
			return null;
		}

		if (!Intrinsics.areEqual(_this.getType(), "image")) {
			return null;
		}

		return new Image(
				_this.getUrl() == null ? "" : _this.getUrl(),
				null,
				null,
				_this.getUrl(),
				_this.getUrl(),
				_this.getWidth() != null ? _this.getWidth() : 0,
				_this.getHeight() != null ? _this.getHeight() : 0);

	}

}
