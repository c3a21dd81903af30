package app.data;

import com.gallaro.model.Image;

import java.util.List;

import nm.a_2;

/**
 * The superclass type argument must match the list type jsonToImageList returns.
 */
public final class ImageListTypeToken extends a_2<List<? extends Image>> {
  public ImageListTypeToken() {
    super();
  }
}
