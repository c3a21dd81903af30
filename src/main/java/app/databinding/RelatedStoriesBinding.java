/*
 * Abstract binding for a list with a title, holding the TopicsViewModel that drives it. Besides
 * the abstract setter it offers two aliases, getListTopics and setViewModel, that reach the same
 * recycler and setter, so code written against either naming works with one binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.story.TopicsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RelatedStoriesBinding extends ViewDataBinding {
  public TopicsViewModel mRelatedItems;

  @NonNull
  public final RecyclerView relatedRecycler;

  @NonNull
  public final TextView relatedTitle;

  /**
   * Stores views resolved by a subclass such as RelatedListBinding.
   */
  public RelatedStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView relatedRecycler, TextView relatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedRecycler = relatedRecycler;
    this.relatedTitle = relatedTitle;
  }

  public abstract void setRelatedStories(@Nullable TopicsViewModel relatedStories);

  /** The topic list, under the name the onboarding topics slide uses. */
  public RecyclerView getListTopics() {
    return relatedRecycler;
  }

  /** {@link #setRelatedStories} under the name the onboarding topics slide uses. */
  public void setViewModel(@Nullable TopicsViewModel viewModel) {
    setRelatedStories(viewModel);
  }
}
