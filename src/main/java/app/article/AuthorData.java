/*
 * Holds an author's profile as an immutable value, with public final fields and matching getters.
 * Equality and hashing cover all seven fields, so two instances built from the same values can
 * stand in for each other as map keys. getSizedAvatarUrl derives a width-limited avatar address
 * from the stored one.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthorData {

	public final String id;
	public final String name;
	public final String slug;
	public final String bioSmall;
	public final String bioLarge;
	public final String avatarUrl;
	/**
	 * Stored exactly as given; nothing in this class derives it from the other fields.
	 */
	public final boolean isValid;

	public AuthorData(
			String id,
			String name,
			String slug,
			String bioSmall,
			String bioLarge,
			String avatarUrl,
			boolean isValid) {

		this.id = id;
		this.name = name;
		this.slug = slug;
		this.bioSmall = bioSmall;
		this.bioLarge = bioLarge;
		this.avatarUrl = avatarUrl;
		this.isValid = isValid;
	}

	public final String getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	public final String getSlug() {
		return this.slug;
	}
	/** The author page is looked up by slug, so an author has a page when the slug is set. */
	public final boolean getHasUrl() {
		return this.slug != null && !this.slug.isEmpty();
	}
	/** What the author page is opened with: the slug. */
	public final String getUrl() {
		return this.slug;
	}

	public final String getBioSmall() {
		return this.bioSmall;
	}

	public final String getBioLarge() {
		return this.bioLarge;
	}

	public final String getAvatarUrl() {
		return this.avatarUrl;
	}

	public final boolean isValid() {
		return this.isValid;
	}

	// Requests a 300px wide avatar from the resizer unless a width is already set
	public final String getSizedAvatarUrl() {
		// Example: an avatar ending in "/resizer/a.jpg?auth=k" becomes
		// "/resizer/a.jpg?auth=k&width=300". An avatar that already contains "width=" or does not
		// contain "resizer" is returned unchanged, and null stays null. The suffix starts with
		// '&', so it joins an existing query.
		return this.avatarUrl != null
			&& !StringsKt.contains(this.avatarUrl, "width=", false)
			&& StringsKt.contains(this.avatarUrl, "resizer", false) ? this.avatarUrl + "&width=300" : this.avatarUrl;
	}

	@Override
	public String toString() {
		return "AuthorData(id="
				+ this.id + ", name="
				+ this.name + ", slug="
				+ this.slug + ", bioSmall="
				+ this.bioSmall + ", bioLarge="
				+ this.bioLarge + ", avatarUrl="
				+ this.avatarUrl + ", isValid="
				+ this.isValid + ')';
	}

	@Override
	public int hashCode() {
		
		// id and name are hashed without null checks, so both must be non-null here. The optional
		// strings add 0 when null, and each step multiplies by 31 before adding the next field.
		int result = this.id.hashCode();
		result = result * 31 + this.name.hashCode();
		result = result * 31
			+ (this.slug == null ? 0 : this.slug.hashCode());
		result = result * 31
			+ (this.bioSmall == null ? 0 : this.bioSmall.hashCode());
		result = result * 31
			+ (this.bioLarge == null ? 0 : this.bioLarge.hashCode());
		result = result * 31
			+ (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
		
		return result * 31 + Boolean.hashCode(this.isValid);
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (!(o instanceof AuthorData)) {
			return false;
		}

		AuthorData other = (AuthorData) o;

		// Fields are compared with null-safe equality, using the same set and order as hashCode.
		if (!Intrinsics.areEqual(this.id, other.id)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.name, other.name)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.slug, other.slug)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.bioSmall, other.bioSmall)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.bioLarge, other.bioLarge)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
			return false;
		}

		return this.isValid == other.isValid;
	}
}
