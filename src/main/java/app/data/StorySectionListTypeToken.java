package app.data;

import com.gallaro.model.StorySection;

import java.util.List;

import nm.a_2;

// Type token for a List<StorySection>.
public final class StorySectionListTypeToken extends a_2<List<? extends StorySection>> {
  /**
   * Keep the type argument in step with jsonToStorySectionList's return type.
   */
  public StorySectionListTypeToken() {
    super();
  }
}
