/*
 * Declares the binding for the item_date_header layout, which takes two variables: a
 * StoryListItemsAdapter and a StoryListViewModel. Each is kept in a protected field with a plain
 * getter. The setters are abstract, so the subclass can mark what changed and schedule a rebind.
 * The static factories either inflate the item_date_header layout or wrap an existing view, and
 * they supply DataBindingUtil's default component when none is given.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.adapter.StoryListItemsAdapter;
import com.gallaro.viewmodel.StoryListViewModel;

public abstract class ItemDateHeaderBinding extends ViewDataBinding {
  @Bindable
  protected StoryListItemsAdapter mAdapter;

  @Bindable
  protected StoryListViewModel mViewModel;

  protected ItemDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass keeps this value for its click handler rather than for drawing, so it may stay
   * null until a click needs it.
   */
  public abstract void setAdapter(@Nullable StoryListItemsAdapter adapter);

  @Nullable
  public StoryListItemsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Replacing the view model makes the subclass re-read both of its text LiveData values.
   */
  public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ItemDateHeaderBinding>inflateInternal(inflater, R.layout.item_date_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateHeaderBinding>inflateInternal(inflater, R.layout.item_date_header, null, false, component);
  }

  public static ItemDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateHeaderBinding)bind(component, view, R.layout.item_date_header);
  }
}
