/*
 * Typed entry points for the item_setting_header_details layout's binding. Each static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id and returns
 * the result as this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The binding keeps the HeaderSettingItem it shows in
 * mItem.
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
import com.gallaro.adapter.HeaderSettingItem;

/**
 * Base binding for item_setting_header_details: a settings section title with its details line.
 */
public abstract class ItemSettingHeaderDetailsBinding extends ViewDataBinding {
  @Bindable
  protected HeaderSettingItem mItem;

  protected ItemSettingHeaderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HeaderSettingItem item);

  @Nullable
  public HeaderSettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the binding's root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingHeaderDetailsBinding>inflateInternal(inflater, R.layout.item_setting_header_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<ItemSettingHeaderDetailsBinding>inflateInternal(inflater, R.layout.item_setting_header_details, null, false, component);
  }

  @NonNull
  public static ItemSettingHeaderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingHeaderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_setting_header_details layout, or the bound
    // result cannot be this type.
    return (ItemSettingHeaderDetailsBinding)bind(component, view, R.layout.item_setting_header_details);
  }
}
