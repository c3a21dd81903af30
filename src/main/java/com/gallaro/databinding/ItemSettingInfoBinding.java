/*
 * Typed entry points for the item_setting_info layout's binding, which holds the layout's info
 * TextView and the InfoSettingItem it shows in mItem. Each inflate or bind overload passes this
 * layout's id to ViewDataBinding.inflateInternal or bind and returns the result as this type. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so both forms
 * share one path.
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
import com.gallaro.adapter.InfoSettingItem;

/**
 * Base binding for item_setting_info: a settings row showing a value (the app version), tappable for test mode.
 */
public abstract class ItemSettingInfoBinding extends ViewDataBinding {
  /**
   * The layout's TextView with the info id; it is set once by the constructor and cannot be
   * reassigned.
   */
  @NonNull
  public final TextView info;

  @Bindable
  protected InfoSettingItem mItem;

  /**
   * The info view arrives already found in the inflated layout, alongside the arguments that
   * ViewDataBinding needs.
   */
  protected ItemSettingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  /**
   * Abstract here, so the instance returned by inflate or bind supplies how the item reaches the
   * layout.
   */
  public abstract void setItem(@Nullable InfoSettingItem item);

  @Nullable
  public InfoSettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the root view is not added to it.
    return ViewDataBinding.<ItemSettingInfoBinding>inflateInternal(inflater, R.layout.item_setting_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing gives the root view layout params and it is not attached.
    return ViewDataBinding.<ItemSettingInfoBinding>inflateInternal(inflater, R.layout.item_setting_info, null, false, component);
  }

  @NonNull
  public static ItemSettingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_setting_info layout for the result to be this binding
    // type.
    return (ItemSettingInfoBinding)bind(component, view, R.layout.item_setting_info);
  }
}
