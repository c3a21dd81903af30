/*
 * Declares the binding for the item_onboarding_notification_topic layout: an icon ImageView and a
 * name TextView, plus a bound setting item and boxed isFirst and isLast flags. The setters are
 * abstract, and each getter returns the field its setter fills. The static inflate and bind
 * methods create a binding from the layout or attach one to an existing view, and the deprecated
 * overloads take an explicit component.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.viewmodel.NotificationSettingsViewModel;

public abstract class ItemOnboardingNotificationTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The setting item the row displays; set through setItem, read by getItem.
   */
  @Bindable
  protected NotificationSettingsViewModel.NotificationSettingItem mItem;

  /**
   * Boxed, so it can be null until setIsFirst is called.
   */
  @Bindable
  protected Boolean mIsFirst;

  /**
   * Boxed like isFirst, so null is possible until set.
   */
  @Bindable
  protected Boolean mIsLast;

  protected ItemOnboardingNotificationTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // View references are assigned once here and never reassigned.
    this.icon = icon;
    this.name = name;
  }

  public abstract void setItem(@Nullable NotificationSettingsViewModel.NotificationSettingItem item);

  @Nullable
  public NotificationSettingsViewModel.NotificationSettingItem getItem() {
    return mItem;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemOnboardingNotificationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingNotificationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root.
    return ViewDataBinding.<ItemOnboardingNotificationTopicBinding>inflateInternal(inflater, R.layout.item_onboarding_notification_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingNotificationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingNotificationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, no parent layout params are applied.
    return ViewDataBinding.<ItemOnboardingNotificationTopicBinding>inflateInternal(inflater, R.layout.item_onboarding_notification_topic, null, false, component);
  }

  @NonNull
  public static ItemOnboardingNotificationTopicBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingNotificationTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from item_onboarding_notification_topic.
    return (ItemOnboardingNotificationTopicBinding)bind(component, view, R.layout.item_onboarding_notification_topic);
  }
}
