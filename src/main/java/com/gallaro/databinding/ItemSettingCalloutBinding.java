/*
 * Declares the typed binding for the item_setting_callout layout. It holds only a bindable Callout
 * and exposes no view fields, so its constructor takes no views. Every inflate and bind overload
 * passes R.layout.item_setting_callout to ViewDataBinding, using the default component when none
 * is given.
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

public abstract class ItemSettingCalloutBinding extends ViewDataBinding {
  /**
   * Set through the concrete setCallout, so getCallout returns the last callout set even before a
   * rebind.
   */
  @Bindable
  protected Callout mCallout;

  /**
   * Only the component, root and field count are passed up, because the layout has no views
   * exposed by name.
   */
  protected ItemSettingCalloutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallout(@Nullable Callout callout);

  @Nullable
  public Callout getCallout() {
    return mCallout;
  }

  @NonNull
  public static ItemSettingCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSettingCalloutBinding>inflateInternal(inflater, R.layout.item_setting_callout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<ItemSettingCalloutBinding>inflateInternal(inflater, R.layout.item_setting_callout, null, false, component);
  }

  public static ItemSettingCalloutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingCalloutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_setting_callout and casts the result to this type.
    return (ItemSettingCalloutBinding)bind(component, view, R.layout.item_setting_callout);
  }
}
