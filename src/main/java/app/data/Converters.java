package app.data;

import app.di.AppComponent;

import com.gallaro.GallaRoApp;
import com.gallaro.model.Author;
import com.gallaro.model.Image;
import com.gallaro.model.StorySection;

import gm.e_2;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class Converters {
  /**
   * When the application component is not yet available, the converter is built without injection.
   */
  public Converters() {
    final AppComponent injector = GallaRoApp.Companion.getAppComponent();
    if (injector != null) {
      injector.injectService(this);
    }
  }

  /**
   * null maps to null in both directions. A Date whose getTime() is 1500 is stored as 1500 and
   * read back as an equal Date.
   */
  public final Long dateToMillis(final Date date) {
    return date != null ? date.getTime() : null;
  }

  public final Date millisToDate(final Long millis) {
    return millis != null ? new Date(millis) : null;
  }

  public final String authorToJson(final Author author) {
    if (author == null) {
      return null;
    }
    return new e_2().s(author);
  }

  /**
   * A value that fails to parse reads as null, the same as a stored null, so callers cannot tell
   * the two apart.
   */
  public final Author jsonToAuthor(final String value) {
    if (value == null) {
      return null;
    }
    try {
      return new e_2().h(value, Author.class);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String authorsToJson(final List<Author> authors) {
    if (authors == null) {
      return null;
    }
    return new e_2().s(authors);
  }

  public final List<Author> jsonToAuthorList(final String value) {
    if (value == null) {
      return null;
    }
    // The element type comes from the token class and must match the declared return type.
    final Type _type = new AuthorListTypeToken().d();
    try {
      return new e_2().i(value, _type);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String imageToJson(final Image image) {
    if (image == null) {
      return null;
    }
    return new e_2().s(image);
  }

  public final Image jsonToImage(final String value) {
    if (value == null) {
      return null;
    }
    try {
      return new e_2().h(value, Image.class);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String imagesToJson(final List<Image> images) {
    if (images == null) {
      return null;
    }
    return new e_2().s(images);
  }

  public final List<Image> jsonToImageList(final String value) {
    if (value == null) {
      return null;
    }
    final Type _type = new ImageListTypeToken().d();
    try {
      return new e_2().i(value, _type);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String storySectionsToJson(final List<StorySection> sections) {
    if (sections == null) {
      return null;
    }
    return new e_2().s(sections);
  }

  public final List<StorySection> jsonToStorySectionList(
      final String value) {
    if (value == null) {
      return null;
    }
    final Type _type = new StorySectionListTypeToken().d();
    try {
      return new e_2().i(value, _type);
    } catch (final Exception _ex) {
      return null;
    }
  }

  public final String stringListToJson(final List<String> value) {
    if (value == null) {
      return null;
    }
    return new e_2().s(value);
  }

  /**
   * Unlike the other readers, nothing here catches a parse failure, so it reaches the caller.
   */
  public final List<String> jsonToStringList(final String value) {
    if (value == null) {
      return null;
    }
    final Type _type = new StringListTypeToken().d();
    return new e_2().i(value, _type);
  }
}
