/*
 * Captures List<? extends StorySection> as a runtime type so Gson can deserialize story section
 * lists.
 */
package app.data;

import com.gallaro.model.StorySection;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Type token for a List<StorySection>.
public final class StorySectionListTypeToken extends TypeToken<List<? extends StorySection>> {
  public StorySectionListTypeToken() {
    super();
  }
}
