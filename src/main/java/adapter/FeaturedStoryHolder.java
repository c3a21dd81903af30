/*
 * Holds a featured-story row built from a data binding inflated from item_featured_story. bind
 * pushes the view model and a StoryItem's story into the binding along with its three flags.
 * getBinding exposes the same binding for callers that need its views after binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemHeaderBinding;
import app.story.StoryListViewModel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedStoryHolder extends BaseViewHolder {
  public final ItemHeaderBinding binding;
  public final ViewGroup container;

  // Inflates the default binding when bit 2 of the mask is set
  public FeaturedStoryHolder(ViewGroup viewGroup, ItemHeaderBinding itemHeaderBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(viewGroup, (mask & 2) != 0 ? (ItemHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_featured_story, viewGroup, false) : itemHeaderBinding);
  }

  /**
   * The form Kotlin callers use: the default binding is inflated.
   */
  public FeaturedStoryHolder(ViewGroup parent) {
    this(parent, null, 2, null);
  }

  /**
   * Each flag goes to a different binding variable: featured to the badge, saved to the label and
   * read to the image. A changed StoryItem flag only shows after bind runs again.
   */
  public final void bind(StoryListViewModel storyListViewModel, StoryItem storyItem) {
    Intrinsics.checkNotNullParameter(storyListViewModel, "viewModel");
    Intrinsics.checkNotNullParameter(storyItem, "item");
    this.binding.setViewModel(storyListViewModel);
    this.binding.setItem(storyItem.getStory());
    this.binding.setShowBadge(storyItem.getFeatured());
    this.binding.setShowLabel(storyItem.getSaved());
    this.binding.setShowImage(storyItem.getRead());
  }

  public final ItemHeaderBinding getBinding() {
    return this.binding;
  }

  /**
   * The binding's root becomes the holder's item view, so the binding must already be inflated
   * when this runs.
   */
  public FeaturedStoryHolder(ViewGroup parent, ItemHeaderBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
    this.container = parent;
    this.binding = binding;
  }
}
