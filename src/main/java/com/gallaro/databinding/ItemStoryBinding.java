/*
 * Holds the views of the item_story layout (save button, main image, date, headline and section
 * label) and four bindable values: a StoryListViewModel, a Story, and the isSaved and isRead
 * flags. The setters for these four are abstract. A subclass stores each value and schedules the
 * views to be refreshed from it. The static factories inflate the layout or attach to an existing
 * view. They return the binding typed as this class.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.model.Story;
import com.gallaro.view.SpringImageButton;
import com.gallaro.viewmodel.StoryListViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final SpringImageButton buttonSave;

  @NonNull
  public final SimpleDraweeView imageMain;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textSection;

  /**
   * Consulted by the subclass both when drawing (section badge, background) and at click time, so
   * it may be set before or after the story.
   */
  @Bindable
  protected StoryListViewModel mViewModel;

  @Bindable
  protected Story mStory;

  /**
   * Boxed and nullable; the subclass unboxes it with ViewDataBinding.safeUnbox, so null reads as
   * false.
   */
  @Bindable
  protected Boolean mIsSaved;

  /**
   * Same null rule as mIsSaved: null is drawn as unread.
   */
  @Bindable
  protected Boolean mIsRead;

  /**
   * All five views come from the subclass's mapped layout; the binding keeps them as final public
   * fields for callers to reach directly.
   */
  protected ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringImageButton buttonSave, SimpleDraweeView imageMain, TextView textDate,
      TextView textHeadline, TextView textSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.imageMain = imageMain;
    this.textDate = textDate;
    this.textHeadline = textHeadline;
    this.textSection = textSection;
  }

  public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

  public abstract void setStory(@Nullable Story story);

  public abstract void setIsSaved(@Nullable Boolean isSaved);

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @Nullable
  public Boolean getIsSaved() {
    return mIsSaved;
  }

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, null, false, component);
  }

  public static ItemStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_story layout, the layout id this lookup is
    // asked for.
    return (ItemStoryBinding)bind(component, view, R.layout.item_story);
  }
}
