/*
 * Declares the binding for a notification setting row: a Switch named enable, a TextView name, and
 * the bound setting item. The static inflate and bind methods create or attach a binding for the
 * item_notification_setting layout. setItem is left to the subclass that writes the item into the
 * views.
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
import com.gallaro.viewmodel.NotificationSettingsViewModel;

public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch enable;

  @NonNull
  public final TextView name;

  /**
   * Holds the last item passed to setItem; getItem returns it without change.
   */
  @Bindable
  protected NotificationSettingsViewModel.NotificationSettingItem mItem;

  protected ItemNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch enable, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // View references are fixed here and never reassigned.
    this.enable = enable;
    this.name = name;
  }

  public abstract void setItem(@Nullable NotificationSettingsViewModel.NotificationSettingItem item);

  @Nullable
  public NotificationSettingsViewModel.NotificationSettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root as a child.
    return ViewDataBinding.<ItemNotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row gets no layout params from a parent.
    return ViewDataBinding.<ItemNotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_setting, null, false, component);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from item_notification_setting.
    return (ItemNotificationSettingBinding)bind(component, view, R.layout.item_notification_setting);
  }
}
