/*
 * Gives typed access to the views of the item_coming_soon layout: one image view and two text
 * views, held as final fields that the constructor sets once. The static inflate methods build the
 * view tree from that layout and return the binding, while bind wraps a view tree that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component,
 * so every path ends in inflateInternal or the base bind call, keyed by the same layout id.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

public abstract class ItemComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  protected ItemComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMain, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMain = imageMain;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemComingSoonBinding>inflateInternal(inflater, R.layout.item_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ItemComingSoonBinding>inflateInternal(inflater, R.layout.item_coming_soon, null, false, component);
  }

  public static ItemComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComingSoonBinding)bind(component, view, R.layout.item_coming_soon);
  }
}
