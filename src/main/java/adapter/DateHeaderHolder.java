/*
 * Holds a date-header row whose view comes from a data binding inflated from the item_date_header
 * layout, and the binding's root is the view the recycler shows. Callers build it from just the
 * parent. They then call bind with the story-list view model and the adapter, which hands both to
 * the binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ArticleBinding;
import app.story.StoryListViewModel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderHolder extends BaseViewHolder {
  public final ArticleBinding binding;
  public final ViewGroup container;

  // Inflates the default binding when bit 2 of the mask is set
  public DateHeaderHolder(ViewGroup viewGroup, ArticleBinding articleBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(viewGroup, (mask & 2) != 0 ? (ArticleBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_date_header, viewGroup, false) : articleBinding);
  }

  /**
   * The form Kotlin callers use: the default binding is inflated.
   */
  public DateHeaderHolder(ViewGroup parent) {
    this(parent, null, 2, null);
  }

  /**
   * Can be called again on a recycled holder; each call replaces both values on the same binding.
   */
  public final void bind(StoryListViewModel viewModel, StoryListAdapter adapter) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    this.binding.setPresenter(viewModel);
    this.binding.setArticle(adapter);
  }

  public DateHeaderHolder(ViewGroup parent, ArticleBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
    this.container = parent;
    this.binding = binding;
  }
}
