/*
 * Declares the binding for the item_obit layout: an image view and a headline text view, plus four
 * bindable values (view model, story, saved flag, read flag) whose setters the subclass supplies.
 * Getters return the stored fields directly. The static inflate and bind methods create a binding
 * from the layout or attach one to an existing view, and the deprecated overloads take an explicit
 * component.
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
import com.gallaro.viewmodel.StoryListViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemObitBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageMain;

  @NonNull
  public final TextView textHeadline;

  /**
   * Stored by setViewModel; ItemObitBindingImpl does not read it when binding views.
   */
  @Bindable
  protected StoryListViewModel mViewModel;

  /**
   * Source of the row's image and headline text.
   */
  @Bindable
  protected Story mStory;

  /**
   * Boxed, so null is possible until a value is set.
   */
  @Bindable
  protected Boolean mIsSaved;

  /**
   * Boxed; ItemObitBindingImpl turns a null value into false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsRead;

  protected ItemObitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageMain, TextView textHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    // View references are assigned once here and never reassigned.
    this.imageMain = imageMain;
    this.textHeadline = textHeadline;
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

  @NonNull
  public static ItemObitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root.
    return ViewDataBinding.<ItemObitBinding>inflateInternal(inflater, R.layout.item_obit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, no parent layout params are applied.
    return ViewDataBinding.<ItemObitBinding>inflateInternal(inflater, R.layout.item_obit, null, false, component);
  }

  @NonNull
  public static ItemObitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from item_obit.
    return (ItemObitBinding)bind(component, view, R.layout.item_obit);
  }
}
