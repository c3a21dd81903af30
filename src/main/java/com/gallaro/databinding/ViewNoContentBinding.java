/*
 * Typed entry points for the view_no_content layout's binding, an empty-list notice. The binding
 * keeps four @Bindable values that the layout reads through its getters: a stories flag, a title,
 * a subtitle and a main image. Each inflate or bind overload passes this layout's id to
 * ViewDataBinding.inflateInternal or bind and returns the result as this type. The component-less
 * forms use DataBindingUtil.getDefaultComponent(), so both forms end in the same call.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallaro.R;

/**
 * Base binding for view_no_content: the empty-list notice (image, title, subtitle), worded for stories or for saved stories.
 */
public abstract class ViewNoContentBinding extends ViewDataBinding {
  /**
   * A primitive boolean, so getIsStories returns false until setIsStories is called.
   */
  @Bindable
  protected boolean mIsStories;

  /**
   * The title and subtitle start out null, and getTitle and getSubtitle return null until they are
   * set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * A Drawable, not a resource id; it starts out null, so getMainImage returns null until
   * setMainImage is called.
   */
  @Bindable
  protected Drawable mMainImage;

  protected ViewNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter here is abstract; the instance built by inflate or bind defines how the value
   * reaches the layout.
   */
  public abstract void setIsStories(boolean isStories);

  public boolean getIsStories() {
    return mIsStories;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setMainImage(@Nullable Drawable mainImage);

  @Nullable
  public Drawable getMainImage() {
    return mMainImage;
  }

  @NonNull
  public static ViewNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the root view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoContentBinding>inflateInternal(inflater, R.layout.view_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params and is attached
    // nowhere.
    return ViewDataBinding.<ViewNoContentBinding>inflateInternal(inflater, R.layout.view_no_content, null, false, component);
  }

  @NonNull
  public static ViewNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_no_content layout for the returned binding to be this
    // type.
    return (ViewNoContentBinding)bind(component, view, R.layout.view_no_content);
  }
}
