/*
 * Declares the typed handle for the callout item layout: four image views and two text views fixed
 * at construction, one bindable Callout field, and static factories. The inflate overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads, which
 * inflate R.layout.item_callout. bind wraps a view that is already inflated. The subclass fills
 * the field through setCallout, which also schedules the view update.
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
import com.gallaro.model.Callout;

public abstract class ItemCalloutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setCallout; the getter returns null until that has run.
   */
  @Bindable
  protected Callout mCallout;

  public final ImageView imageArrow;

  public final ImageView imageArrowMain;

  public final ImageView imageIcon;

  public final ImageView imageMain;

  public final TextView textSubtitle;

  public final TextView textTitle;

  /**
   * The subclass casts each view from its bindings array and must pass them in exactly this order:
   * three arrow, icon and main images first, then the main image, subtitle and title.
   */
  protected ItemCalloutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArrow, ImageView imageArrowMain, ImageView imageIcon, ImageView imageMain,
      TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.imageArrowMain = imageArrowMain;
    this.imageIcon = imageIcon;
    this.imageMain = imageMain;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setCallout(@Nullable Callout callout);

  @Nullable
  public Callout getCallout() {
    return mCallout;
  }

  @NonNull
  public static ItemCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemCalloutBinding>inflateInternal(inflater, R.layout.item_callout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view.
    return ViewDataBinding.<ItemCalloutBinding>inflateInternal(inflater, R.layout.item_callout, null, false, component);
  }

  public static ItemCalloutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalloutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_callout for the returned object to match these fields.
    return (ItemCalloutBinding)bind(component, view, R.layout.item_callout);
  }
}
