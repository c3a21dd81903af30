/*
 * Holds a grid-card story row using a data binding inflated from item_grid_story. bind sets the
 * view model as presenter and the story as item, and copies the saved, read and featured flags of
 * a StoryItem. getBinding returns that binding so callers can reach its views.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ArticleCardBindingBase;
import app.story.StoryListViewModel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridStoryHolder extends BaseViewHolder {
  public final ArticleCardBindingBase binding;
  public final ViewGroup container;

  // Inflates the default binding when bit 2 of the mask is set
  public GridStoryHolder(ViewGroup viewGroup, ArticleCardBindingBase articleCardBindingBase, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(viewGroup, (mask & 2) != 0 ? (ArticleCardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_grid_story, viewGroup, false) : articleCardBindingBase);
  }

  /**
   * The form Kotlin callers use: the default binding is inflated.
   */
  public GridStoryHolder(ViewGroup parent) {
    this(parent, null, 2, null);
  }

  public final void bind(StoryListViewModel storyListViewModel, StoryItem storyItem) {
    Intrinsics.checkNotNullParameter(storyListViewModel, "viewModel");
    Intrinsics.checkNotNullParameter(storyItem, "item");
    this.binding.setPresenter(storyListViewModel);
    this.binding.setItem(storyItem.getStory());
    this.binding.setSaved(storyItem.getSaved());
    this.binding.setRead(storyItem.getRead());
    // The featured flag is passed as the expanded state, so a featured story is drawn expanded.
    // Because the flags are copied, later changes to the StoryItem need another bind call.
    this.binding.setExpanded(storyItem.getFeatured());
  }

  public final ArticleCardBindingBase getBinding() {
    return this.binding;
  }

  /**
   * parent is kept only in the container field; the view shown is the binding's root.
   */
  public GridStoryHolder(ViewGroup parent, ArticleCardBindingBase binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
    this.container = parent;
    this.binding = binding;
  }
}
