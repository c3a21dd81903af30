/*
 * Declares the view fields for the item_native_advertisement layout (image, advertiser text,
 * headline) and three bindable variables, plus static factories that inflate or bind that layout.
 * Subclasses implement the setters; the getters return the fields those setters write. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemNativeAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageMain;

  @NonNull
  public final TextView textAdvertiser;

  @NonNull
  public final TextView textHeadline;

  /**
   * Starts null and is written only by the subclass setter.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Boxed so null is allowed; the implementation unboxes null to false, which gives the unread
   * headline color.
   */
  @Bindable
  protected Boolean mIsRead;

  @Bindable
  protected String mHeadline;

  /**
   * The subclass passes the views in the order its bindings array defines.
   */
  protected ItemNativeAdvertisementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageMain, TextView textAdvertiser,
      TextView textHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMain = imageMain;
    this.textAdvertiser = textAdvertiser;
    this.textHeadline = textHeadline;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  @NonNull
  public static ItemNativeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is an
    // ItemNativeAdvertisementBinding; any other type throws ClassCastException.
    return ((ItemNativeAdvertisementBinding)inflateInternal(inflater, R.layout.item_native_advertisement, root, attachToRoot, component));
  }

  @NonNull
  public static ItemNativeAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout params are applied to the inflated
    // root.
    return ((ItemNativeAdvertisementBinding)inflateInternal(inflater, R.layout.item_native_advertisement, null, false, component));
  }

  public static ItemNativeAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdvertisementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an already inflated item_native_advertisement layout.
    return ((ItemNativeAdvertisementBinding)bind(component, view, R.layout.item_native_advertisement));
  }
}
