/*
 * Converts an Author to AuthorData, or returns null when the id is empty or the name is missing or
 * empty. An empty avatar URL becomes null.
 */
package app.article;

import com.gallaro.model.Author;

public abstract class AuthorDataMapper {

	public static AuthorData toAuthorData(Author _this) {

		if (_this.getId().length() == 0
				|| _this.getName() == null
				|| _this.getName().length() == 0) {

			return null;
		}

		return new AuthorData(
				_this.getId(),
				_this.getName(),
				_this.getSlug(),
				_this.getBioSmall(),
				_this.getBio(),
				_this.getAvatarUrl() == null || _this.getAvatarUrl().length() == 0 ? null : _this.getAvatarUrl(),
				_this.getValid());
	}
}
