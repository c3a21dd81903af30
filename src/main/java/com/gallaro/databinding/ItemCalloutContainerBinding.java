/*
 * Declares the typed handle for a layout that wraps a callout item. It exposes no views, only one
 * bindable Callout field and static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate
 * R.layout.item_callout_container, and bind wraps an inflated view. The subclass fills the field
 * through setCallout.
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
import com.gallaro.model.Callout;

public abstract class ItemCalloutContainerBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setCallout; the getter returns null until that has run.
   */
  @Bindable
  protected Callout mCallout;

  /**
   * No view fields here; the subclass keeps the root and the nested callout binding private.
   */
  protected ItemCalloutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallout(@Nullable Callout callout);

  @Nullable
  public Callout getCallout() {
    return mCallout;
  }

  @NonNull
  public static ItemCalloutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalloutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalloutContainerBinding>inflateInternal(inflater, R.layout.item_callout_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalloutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalloutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view.
    return ViewDataBinding.<ItemCalloutContainerBinding>inflateInternal(inflater, R.layout.item_callout_container, null, false, component);
  }

  public static ItemCalloutContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalloutContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_callout_container for the cast to hold.
    return (ItemCalloutContainerBinding)bind(component, view, R.layout.item_callout_container);
  }
}
