/*
 * Binding base for a numbered story row in the popular list. It holds the row's save button and
 * four text views, plus the bindable story, list model, saved and read flags, and position text.
 * Subclass setters store these values and refresh the row, and the static methods inflate or bind
 * item_popular_story through ViewDataBinding.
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

/**
 * Base binding for item_popular_story: a numbered story row with headline, section, date and a save button.
 */
public abstract class ItemPopularStoryBinding extends ViewDataBinding {
  /**
   * Views from the layout, marked non-null and assigned once by the constructor.
   */
  @NonNull
  public final SpringImageButton buttonSave;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textSection;

  /**
   * Bindable values read back by the getters; the abstract setters in a subclass write them.
   */
  @Bindable
  protected Story mStory;

  @Bindable
  protected StoryListViewModel mViewModel;

  /**
   * The flags are boxed Booleans, so each can also hold null when the setter is passed null.
   */
  @Bindable
  protected Boolean mIsSaved;

  @Bindable
  protected Boolean mIsRead;

  /**
   * The position arrives as text, so the caller formats the number before binding it.
   */
  @Bindable
  protected String mStoryPosition;

  /**
   * The four TextViews share a type, so passing them out of the declared order still compiles but
   * fills the wrong fields.
   */
  protected ItemPopularStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringImageButton buttonSave,
      TextView textDate,
      TextView textHeadline,
      TextView textPosition,
      TextView textSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.textDate = textDate;
    this.textHeadline = textHeadline;
    this.textPosition = textPosition;
    this.textSection = textSection;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSaved(@Nullable Boolean isSaved);

  @Nullable
  public Boolean getIsSaved() {
    return mIsSaved;
  }

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  public abstract void setStoryPosition(@Nullable String storyPosition);

  @Nullable
  public String getStoryPosition() {
    return mStoryPosition;
  }

  /**
   * Uses the default binding component; the root gives layout parameters, and attachToRoot decides
   * whether the row is added to it.
   */
  @NonNull
  public static ItemPopularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularStoryBinding>inflateInternal(inflater, R.layout.item_popular_story, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the row itself.
   */
  @NonNull
  public static ItemPopularStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopularStoryBinding>inflateInternal(inflater, R.layout.item_popular_story, null, false, component);
  }

  /**
   * The view must come from item_popular_story for the cast to hold.
   */
  @NonNull
  public static ItemPopularStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularStoryBinding)bind(component, view, R.layout.item_popular_story);
  }
}
