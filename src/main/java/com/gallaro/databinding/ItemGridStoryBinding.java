/*
 * Declares the typed view fields and bindable variables for the item_grid_story layout, plus
 * static factories that inflate or bind that layout and cast the result to this type. Subclasses
 * supply the setters, while the getters return the protected fields those setters write. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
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

public abstract class ItemGridStoryBinding extends ViewDataBinding {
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
   * The bindable fields start null and are written only by the subclass setters; the getters below
   * just return them.
   */
  @Bindable
  protected StoryListViewModel mViewModel;

  @Bindable
  protected Story mStory;

  /**
   * Boxed so that null is allowed. The implementation in this package unboxes null to false, so an
   * unset flag is drawn as not saved or not read.
   */
  @Bindable
  protected Boolean mIsSaved;

  @Bindable
  protected Boolean mIsRead;

  /**
   * The subclass passes the views in the order its bindings array defines. _localFieldCount is the
   * number of observable fields it tracks, 0 in the implementation shown.
   */
  protected ItemGridStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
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

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root.
   */
  @NonNull
  public static ItemGridStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding created for R.layout.item_grid_story is an
    // ItemGridStoryBinding. Any other type would throw ClassCastException here.
    return ((ItemGridStoryBinding)inflateInternal(inflater, R.layout.item_grid_story, root, attachToRoot, component));
  }

  @NonNull
  public static ItemGridStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout params are applied to the
    // inflated root.
    return ((ItemGridStoryBinding)inflateInternal(inflater, R.layout.item_grid_story, null, false, component));
  }

  public static ItemGridStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated item_grid_story layout. The component goes
    // first in the argument list of the ViewDataBinding bind being called.
    return ((ItemGridStoryBinding)bind(component, view, R.layout.item_grid_story));
  }
}
