/*
 * Declares the typed binding for the item_radio layout: it exposes the ToggleButton and a bindable
 * Item, while the concrete binding supplies setItem and the view updates. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.item_radio, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.model.Item;

public abstract class ItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton toggle;

  /**
   * setItem stores the value here, so getItem returns the last item set even before the views have
   * been rebound.
   */
  @Bindable
  protected Item mItem;

  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * Inflates into the given parent and attaches to it only if attachToRoot is true.
   */
  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view to a parent
   * itself.
   */
  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the item_radio layout instead of inflating a new
   * one.
   */
  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
  }
}
