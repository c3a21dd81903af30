/*
 * Declares the typed handle for the item_accent_title layout: an accent logo image and a "view
 * all" button, plus two string variables, title and viewAllTitle. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding and return the binding it creates. Subclasses
 * implement the setters; the getters here just return the stored strings.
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

public abstract class ItemAccentTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView accentLogo;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonViewAll;

  /**
   * Null until setTitle stores a value.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null until setViewAllTitle stores a value.
   */
  @Bindable
  protected String mViewAllTitle;

  /**
   * _localFieldCount is the number of observation slots the subclass uses. Both views are fixed
   * for the life of the binding.
   */
  protected ItemAccentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView accentLogo,
      com.google.android.material.button.MaterialButton buttonViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accentLogo = accentLogo;
    this.buttonViewAll = buttonViewAll;
  }

  /**
   * Abstract, so the subclass chooses how the stored title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewAllTitle(@Nullable String viewAllTitle);

  @Nullable
  public String getViewAllTitle() {
    return mViewAllTitle;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil.
   */
  @NonNull
  public static ItemAccentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.gallaro.R.layout.item_accent_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root supplies only
    // layout parameters.
    return ViewDataBinding.<ItemAccentTitleBinding>inflateInternal(inflater, com.gallaro.R.layout.item_accent_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.gallaro.R.layout.item_accent_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAccentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters from a container.
    return ViewDataBinding.<ItemAccentTitleBinding>inflateInternal(inflater, com.gallaro.R.layout.item_accent_title, null, false, component);
  }

  /**
   * Expects a view already inflated from item_accent_title.
   */
  public static ItemAccentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, and the result is cast to this type.
    return (ItemAccentTitleBinding)bind(component, view, com.gallaro.R.layout.item_accent_title);
  }
}
