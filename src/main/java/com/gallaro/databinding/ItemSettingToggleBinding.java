/*
 * Holds the views of the item_setting_toggle layout (a switch, an icon and a label) together with
 * the ToggleSettingItem shown in them. A subclass supplies setItem, which pushes the item's values
 * into these views. The static factories either inflate the layout or attach to a view that
 * already has it, and each returns the binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.adapter.ToggleSettingItem;

public abstract class ItemSettingToggleBinding extends ViewDataBinding {
  @NonNull
  public final Switch enable;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Written only through the subclass's setItem; it stays null until an item is set, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected ToggleSettingItem mItem;

  /**
   * The three views are handed in by the subclass after it has looked them up in the inflated
   * layout; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSettingToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch enable, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enable = enable;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setItem(@Nullable ToggleSettingItem item);

  @Nullable
  public ToggleSettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingToggleBinding>inflateInternal(inflater, R.layout.item_setting_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is never attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSettingToggleBinding>inflateInternal(inflater, R.layout.item_setting_toggle, null, false, component);
  }

  public static ItemSettingToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_setting_toggle layout, since that layout
    // id is what the lookup is asked for.
    return (ItemSettingToggleBinding)bind(component, view, R.layout.item_setting_toggle);
  }
}
