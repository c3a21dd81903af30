/*
 * Binding base for a settings row that opens another screen. It keeps no views as fields, only the
 * bindable disclosure item, which a subclass stores and binds through setItem. The static methods
 * inflate or bind item_setting_disclosure through ViewDataBinding, with the default component
 * unless one is given.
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
import com.gallaro.adapter.DisclosureSettingItem;

/**
 * Base binding for item_setting_disclosure: a settings row that opens another screen.
 */
public abstract class ItemSettingDisclosureBinding extends ViewDataBinding {
  /**
   * Read back by getItem, and null until setItem has stored an item.
   */
  @Bindable
  protected DisclosureSettingItem mItem;

  /**
   * Passes no views on, since this binding keeps none as fields.
   */
  protected ItemSettingDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DisclosureSettingItem item);

  @Nullable
  public DisclosureSettingItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; the root supplies layout parameters, and attachToRoot
   * decides whether the row joins it.
   */
  @NonNull
  public static ItemSettingDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingDisclosureBinding>inflateInternal(inflater, R.layout.item_setting_disclosure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the row.
   */
  @NonNull
  public static ItemSettingDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingDisclosureBinding>inflateInternal(inflater, R.layout.item_setting_disclosure, null, false, component);
  }

  /**
   * The view must be inflated from item_setting_disclosure for the cast to hold.
   */
  @NonNull
  public static ItemSettingDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingDisclosureBinding)bind(component, view, R.layout.item_setting_disclosure);
  }
}
