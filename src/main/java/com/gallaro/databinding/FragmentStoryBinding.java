/*
 * Declares the typed view fields and bindable variables for the story screen layout, along with
 * the static entry points that create a binding for it. The inflate overloads build the
 * fragment_story layout, and the bind overloads attach to a view that was already inflated from
 * it. Both paths go through ViewDataBinding, which returns the concrete subclass; that subclass
 * fills the final view fields and implements the abstract setters. The protected m-fields hold the
 * current variable values. The getters read those fields directly, while writes go through the
 * abstract setters.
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
import com.gallaro.viewmodel.StoryViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Each public view field is final and assigned once in the constructor, so a view reference stays
 * fixed for the whole life of the binding.
 */
public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBannerAd bannerAd;

  @NonNull
  public final LinearLayout bodyFooter;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final FrameLayout relatedStoriesFrame;

  @NonNull
  public final TextView textCredit;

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

  @Bindable
  protected Callout mCommentsCallout;

  @Bindable
  protected Boolean mIsBodyLoading;

  @Bindable
  protected Boolean mIsSectionBadgeDisplayed;

  @Bindable
  protected StoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive in the order the subclass's binding array provides them.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBannerAd bannerAd, LinearLayout bodyFooter, NestedScrollView contentScrollView,
      ImageView galleryIcon, SimpleDraweeView image, FrameLayout relatedStoriesFrame,
      TextView textCredit, AppBannerAd topAd, ConstraintLayout topAdContainer, View topAdDivider,
      TextView topAdHeaderText, FrameLayout webBodyContainer) {
    // The base class must be initialised first, because it owns the root view and the observable
    // slots that the subclass later registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.bodyFooter = bodyFooter;
    this.contentScrollView = contentScrollView;
    this.galleryIcon = galleryIcon;
    this.image = image;
    this.relatedStoriesFrame = relatedStoriesFrame;
    this.textCredit = textCredit;
    this.topAd = topAd;
    this.topAdContainer = topAdContainer;
    this.topAdDivider = topAdDivider;
    this.topAdHeaderText = topAdHeaderText;
    this.webBodyContainer = webBodyContainer;
  }

  public abstract void setViewModel(@Nullable StoryViewModel viewModel);

  @Nullable
  public StoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommentsCallout(@Nullable Callout commentsCallout);

  @Nullable
  public Callout getCommentsCallout() {
    return mCommentsCallout;
  }

  public abstract void setIsBodyLoading(@Nullable Boolean isBodyLoading);

  @Nullable
  public Boolean getIsBodyLoading() {
    return mIsBodyLoading;
  }

  public abstract void setIsSectionBadgeDisplayed(@Nullable Boolean isSectionBadgeDisplayed);

  @Nullable
  public Boolean getIsSectionBadgeDisplayed() {
    return mIsSectionBadgeDisplayed;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot follow LayoutInflater rules: when
   * attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding ViewDataBinding creates and
    // returns.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * parent itself.
   */
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_story. It uses the default component.
   */
  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind(component, view, layoutId) from ViewDataBinding resolves the binding for
    // this layout id. The cast narrows its result to this type.
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
