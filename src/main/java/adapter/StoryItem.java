/*
 * Feed entry wrapping one non-null Story with three mutable flags: read, featured and saved. The
 * story holders copy these flags into their bindings when they bind.
 */
package adapter;

import app.article.Story;

import kotlin.jvm.internal.Intrinsics;

public final class StoryItem extends FeedItem {
  public boolean read;
  public boolean featured;
  public boolean saved;
  public final Story story;

  /**
   * The story never changes after construction, while each flag can be flipped later through its
   * setter on the same instance.
   */
  public StoryItem(Story story, boolean read, boolean featured, boolean saved) {
    super();
    Intrinsics.checkNotNullParameter(story, "story");
    this.story = story;
    this.read = read;
    this.featured = featured;
    this.saved = saved;
  }

  public final Story getStory() {
    return this.story;
  }

  public final boolean getRead() {
    return this.read;
  }

  public final boolean getSaved() {
    return this.saved;
  }

  public final boolean getFeatured() {
    return this.featured;
  }

  public final void setRead(boolean read) {
    this.read = read;
  }

  public final void setSaved(boolean saved) {
    this.saved = saved;
  }

  public final void setFeatured(boolean featured) {
    this.featured = featured;
  }
}
