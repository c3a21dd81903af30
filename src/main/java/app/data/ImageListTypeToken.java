/*
 * Captures List<? extends Image> so Gson can deserialize image lists.
 */
package app.data;

import com.gallaro.model.Image;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ImageListTypeToken extends TypeToken<List<? extends Image>> {
  public ImageListTypeToken() {
    super();
  }
}
