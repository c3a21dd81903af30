/*
 * Declares the binding for the item_featured_story layout: eight views exposed as final fields and
 * four bindable inputs, namely a StoryListViewModel, a Story and two nullable Boolean flags for
 * read and saved state. The constructor only stores the views that a subclass resolves from the
 * inflated tree. Each input has a getter that returns its protected field and an abstract setter
 * left to that subclass. The static inflate methods build the view tree from the layout, and bind
 * attaches to an existing one; the overloads without a component use DataBindingUtil's default.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.model.Story;
import com.gallaro.view.SpringImageButton;
import com.gallaro.viewmodel.StoryListViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFeaturedStoryBinding extends ViewDataBinding {
  @NonNull
  public final SpringImageButton buttonSave;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * A Fresco SimpleDraweeView, which displays images through Fresco's drawee hierarchy.
   */
  @NonNull
  public final SimpleDraweeView imageMain;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textSection;

  @NonNull
  public final TextView textSummary;

  @Bindable
  protected StoryListViewModel mViewModel;

  @Bindable
  protected Story mStory;

  /**
   * A boxed Boolean, so null is a valid state distinct from false, and code reading it must handle
   * null before unboxing; the same holds for mIsSaved.
   */
  @Bindable
  protected Boolean mIsRead;

  @Bindable
  protected Boolean mIsSaved;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ItemFeaturedStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringImageButton buttonSave, ConstraintLayout imageContainer, SimpleDraweeView imageMain,
      ConstraintLayout textContainer, TextView textDate, TextView textHeadline, TextView textSection,
      TextView textSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.imageContainer = imageContainer;
    this.imageMain = imageMain;
    this.textContainer = textContainer;
    this.textDate = textDate;
    this.textHeadline = textHeadline;
    this.textSection = textSection;
    this.textSummary = textSummary;
  }

  public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  public abstract void setIsSaved(@Nullable Boolean isSaved);

  @Nullable
  public Boolean getIsSaved() {
    return mIsSaved;
  }
  @NonNull
  public static ItemFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemFeaturedStoryBinding>inflateInternal(inflater, R.layout.item_featured_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached with no parent, leaving the caller to add it and supply layout
    // parameters.
    return ViewDataBinding.<ItemFeaturedStoryBinding>inflateInternal(inflater, R.layout.item_featured_story, null, false, component);
  }

  public static ItemFeaturedStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this view and the item_featured_story
    // layout id.
    return (ItemFeaturedStoryBinding)bind(component, view, R.layout.item_featured_story);
  }
}
