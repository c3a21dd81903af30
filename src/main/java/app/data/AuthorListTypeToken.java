package app.data;

import com.gallaro.model.Author;

import java.util.List;

import nm.a_2;

/**
 * The superclass type argument must match the list type jsonToAuthorList returns.
 */
public final class AuthorListTypeToken extends a_2<List<? extends Author>> {
  public AuthorListTypeToken() {
    super();
  }
}
