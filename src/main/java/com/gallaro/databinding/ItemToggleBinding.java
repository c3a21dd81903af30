/*
 * Holds the switch and label of the item_toggle layout and the ToggleSettingItem shown in them,
 * like the settings toggle row but without an icon. A subclass supplies setItem to push the item
 * into the views. The static factories inflate the layout or attach to an existing one. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.adapter.ToggleSettingItem;

public abstract class ItemToggleBinding extends ViewDataBinding {
  @NonNull
  public final Switch enable;

  @NonNull
  public final TextView name;

  /**
   * Written only through the subclass's setItem and null until then; getItem returns it as stored.
   */
  @Bindable
  protected ToggleSettingItem mItem;

  /**
   * The two views are found by the subclass in the inflated layout and handed in here;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch enable, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enable = enable;
    this.name = name;
  }

  public abstract void setItem(@Nullable ToggleSettingItem item);

  @Nullable
  public ToggleSettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemToggleBinding>inflateInternal(inflater, R.layout.item_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ItemToggleBinding>inflateInternal(inflater, R.layout.item_toggle, null, false, component);
  }

  public static ItemToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_toggle layout, since that layout id is what the
    // lookup is asked for.
    return (ItemToggleBinding)bind(component, view, R.layout.item_toggle);
  }
}
