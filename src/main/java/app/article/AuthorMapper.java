/*
 * Builds an Author from an ArcAuthor, turning a missing id or byline into an empty string.
 */
package app.article;

import com.gallaro.model.ArcAuthor;
import com.gallaro.model.Author;

public abstract class AuthorMapper {

	public static Author toAuthor(ArcAuthor _this) {

		return new Author(
				_this.getId() == null ? "" : _this.getId(),
				_this.getByline() == null ? "" : _this.getByline(),
				_this.getBioDn() == null && _this.getBio() == null ? "" :
						_this.getBioDn() != null ? _this.getBioDn() : _this.getBio(),
				_this.getBio(),
				_this.getImage(),
				_this.getSlug(),
				_this.getSlug() != null
					&& _this.getSlug().length() != 0);

	}

}
