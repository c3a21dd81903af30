/*
 * Converts dates to epoch milliseconds and converts model objects and lists to and from JSON text
 * with Gson, so each value fits in a single column. Every method maps null input to null. Each
 * list reader passes one of the list type tokens, so elements come back as the model type.
 */
package app.data;

import app.di.AppComponent;

import com.gallaro.GallaRoApp;
import com.gallaro.model.Author;
import com.gallaro.model.Image;
import com.gallaro.model.StorySection;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class Converters {
  public Converters() {
    // Injects dependencies into this instance only when the application component is already
    // available; otherwise construction goes on without injection.
    final AppComponent injector = GallaRoApp.Companion.getAppComponent();
    if (injector != null) {
      injector.injectService(this);
    }
  }

  public final Long dateToMillis(final Date date) {
    // Uses epoch milliseconds, so new Date(0) becomes 0L and millisToDate(0L) gives an equal Date
    // back.
    return date != null ? date.getTime() : null;
  }

  public final Date millisToDate(final Long millis) {
    return millis != null ? new Date(millis) : null;
  }

  public final String authorToJson(final Author author) {
    if (author == null) {
      return null;
    }
    // A new Gson instance is created on each call, so conversions share no state.
    return new Gson().toJson(author);
  }

  public final Author jsonToAuthor(final String value) {
    if (value == null) {
      return null;
    }
    try {
      return new Gson().fromJson(value, Author.class);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String authorsToJson(final List<Author> authors) {
    if (authors == null) {
      return null;
    }
    return new Gson().toJson(authors);
  }

  public final List<Author> jsonToAuthorList(final String value) {
    if (value == null) {
      return null;
    }
    // The token carries the element type; with a raw List, Gson would return each element as a map
    // instead of an Author.
    final Type _type = new AuthorListTypeToken().getType();
    try {
      return new Gson().fromJson(value, _type);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String imageToJson(final Image image) {
    if (image == null) {
      return null;
    }
    return new Gson().toJson(image);
  }

  public final Image jsonToImage(final String value) {
    if (value == null) {
      return null;
    }
    try {
      return new Gson().fromJson(value, Image.class);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String imagesToJson(final List<Image> images) {
    if (images == null) {
      return null;
    }
    return new Gson().toJson(images);
  }

  public final List<Image> jsonToImageList(final String value) {
    if (value == null) {
      return null;
    }
    final Type _type = new ImageListTypeToken().getType();
    try {
      return new Gson().fromJson(value, _type);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String storySectionsToJson(final List<StorySection> sections) {
    if (sections == null) {
      return null;
    }
    return new Gson().toJson(sections);
  }

  public final List<StorySection> jsonToStorySectionList(
      final String value) {
    if (value == null) {
      return null;
    }
    final Type _type = new StorySectionListTypeToken().getType();
    try {
      return new Gson().fromJson(value, _type);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String stringListToJson(final List<String> value) {
    if (value == null) {
      return null;
    }
    return new Gson().toJson(value);
  }

  public final List<String> jsonToStringList(final String value) {
    if (value == null) {
      return null;
    }
    final Type _type = new StringListTypeToken().getType();
    // No exception is caught here, so malformed JSON raises Gson's exception to the caller.
    return new Gson().fromJson(value, _type);
  }
}
