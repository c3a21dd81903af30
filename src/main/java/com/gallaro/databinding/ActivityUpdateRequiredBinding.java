/*
 * Holds the four views of the activity_update_required layout (update button, logo image, title
 * and subtitle texts) and offers static inflate and bind methods that produce the binding. Each
 * shorter overload supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload taking the component, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_update_required. The fields are final and assigned once by the protected
 * constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class ActivityUpdateRequiredBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * A subclass passes the located views in this order; _localFieldCount is how many observed
   * fields that subclass tracks.
   */
  protected ActivityUpdateRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonUpdate, ImageView imageLogo,
      TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.imageLogo = imageLogo;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; a non-null parent also supplies the
    // root's layout params.
    return ViewDataBinding.<ActivityUpdateRequiredBinding>inflateInternal(inflater, R.layout.activity_update_required, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityUpdateRequiredBinding>inflateInternal(inflater, R.layout.activity_update_required, null, false, component);
  }

  @NonNull
  public static ActivityUpdateRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_update_required.
    return (ActivityUpdateRequiredBinding)bind(component, view, R.layout.activity_update_required);
  }
}
