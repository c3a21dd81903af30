/*
 * Declares the binding for the fragment_obit layout. It holds final references to the layout's
 * views, from the header and top ad block down to the image, date text, web body container and
 * footer banner. It also holds three bindable variables: the body-loading flag, the story detail
 * view model and the comments callout. The inflate overloads build a binding through
 * ViewDataBinding.inflateInternal with R.layout.fragment_obit, and the bind overloads attach one
 * to a view that is already inflated; each overload taking no component passes
 * DataBindingUtil.getDefaultComponent(). Subclasses implement the three abstract setters, and each
 * getter returns the protected field its setter writes.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.model.Callout;
import com.gallaro.view.AppBannerAd;
import app.story.StoryDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentObitBinding extends ViewDataBinding {
  @NonNull
  public final AppBannerAd bannerAd;

  @NonNull
  public final LinearLayout bodyFooter;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConstraintLayout headerContentContainer;

  @NonNull
  public final ImageView headerTopCloudsView;

  @NonNull
  public final LinearLayout headerTopView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final AppBannerAd topAd;

  @NonNull
  public final ConstraintLayout topAdContainer;

  @NonNull
  public final View topAdDivider;

  @NonNull
  public final TextView topAdHeaderText;

  @NonNull
  public final FrameLayout webBodyContainer;

  /**
   * Boxed so it can hold null; FragmentObitBindingImpl reads it through safeUnbox, so null hides
   * the body-loading view just as false does.
   */
  @Bindable
  protected Boolean mIsBodyLoading;

  @Bindable
  protected StoryDetailViewModel mViewModel;

  @Bindable
  protected Callout mCommentsCallout;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * FragmentObitBindingImpl passes 2, one for the view model's loading flag and one for its story.
   * Each view reference is set once here and stays final.
   */
  protected FragmentObitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBannerAd bannerAd, LinearLayout bodyFooter, NestedScrollView contentScrollView,
      LinearLayout headerContainer, ConstraintLayout headerContentContainer,
      ImageView headerTopCloudsView, LinearLayout headerTopView, SimpleDraweeView image,
      TextView textDate, AppBannerAd topAd, ConstraintLayout topAdContainer, View topAdDivider,
      TextView topAdHeaderText, FrameLayout webBodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.bodyFooter = bodyFooter;
    this.contentScrollView = contentScrollView;
    this.headerContainer = headerContainer;
    this.headerContentContainer = headerContentContainer;
    this.headerTopCloudsView = headerTopCloudsView;
    this.headerTopView = headerTopView;
    this.image = image;
    this.textDate = textDate;
    this.topAd = topAd;
    this.topAdContainer = topAdContainer;
    this.topAdDivider = topAdDivider;
    this.topAdHeaderText = topAdHeaderText;
    this.webBodyContainer = webBodyContainer;
  }

  /**
   * Abstract so a subclass can pair storing the value with marking dirty bits and scheduling a
   * rebind; the getter below only reads the field back.
   */
  public abstract void setIsBodyLoading(@Nullable Boolean isBodyLoading);

  @Nullable
  public Boolean getIsBodyLoading() {
    return mIsBodyLoading;
  }

  public abstract void setViewModel(@Nullable StoryDetailViewModel viewModel);

  @Nullable
  public StoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommentsCallout(@Nullable Callout commentsCallout);

  @Nullable
  public Callout getCommentsCallout() {
    return mCommentsCallout;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentObitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObitBinding>inflateInternal(inflater, R.layout.fragment_obit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top view's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentObitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentObitBinding>inflateInternal(inflater, R.layout.fragment_obit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_obit instead of inflating a new one, and casts the
   * result to this type.
   */
  public static FragmentObitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentObitBinding)bind(component, view, R.layout.fragment_obit);
  }
}
