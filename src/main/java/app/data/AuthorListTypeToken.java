/*
 * Captures the generic type List<? extends Author> so Gson can deserialize author lists.
 */
package app.data;

import com.gallaro.model.Author;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class AuthorListTypeToken extends TypeToken<List<? extends Author>> {
  public AuthorListTypeToken() {
    super();
  }
}
