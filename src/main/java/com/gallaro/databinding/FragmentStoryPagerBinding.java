/*
 * Declares the typed handle for the fragment_story_pager layout: eight views exposed as final
 * fields, plus a StoryListViewModel variable. Instances come from the static inflate and bind
 * methods. These pass the layout id to ViewDataBinding and return the binding it creates, and a
 * subclass supplies setViewModel.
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

import com.gallaro.viewmodel.StoryListViewModel;

public abstract class FragmentStoryPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar bottomBar;

  @NonNull
  public final android.widget.LinearLayout buttonNextStory;

  @NonNull
  public final com.gallaro.view.SpringImageButton buttonSaveStory;

  @NonNull
  public final android.widget.ImageButton buttonShareStory;

  @NonNull
  public final android.widget.ImageButton buttonTextSize;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final android.widget.ProgressBar progressBarStory;

  @NonNull
  public final android.widget.TextView textNextStory;

  /**
   * Kept for subclasses to fill. getViewModel returns it as last stored, which is null until
   * setViewModel stores one.
   */
  @Bindable
  protected StoryListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass uses. The view arguments are
   * assigned once, and the final fields never change afterward.
   */
  protected FragmentStoryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar bottomBar, android.widget.LinearLayout buttonNextStory,
      com.gallaro.view.SpringImageButton buttonSaveStory,
      android.widget.ImageButton buttonShareStory, android.widget.ImageButton buttonTextSize,
      androidx.viewpager.widget.ViewPager pager, android.widget.ProgressBar progressBarStory,
      android.widget.TextView textNextStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.buttonNextStory = buttonNextStory;
    this.buttonSaveStory = buttonSaveStory;
    this.buttonShareStory = buttonShareStory;
    this.buttonTextSize = buttonTextSize;
    this.pager = pager;
    this.progressBarStory = progressBarStory;
    this.textNextStory = textNextStory;
  }

  /**
   * Abstract, so each subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, as the other overloads without
   * a component do.
   */
  @NonNull
  public static FragmentStoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.gallaro.R.layout.fragment_story_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_story_pager. With attachToRoot false, root supplies only
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentStoryPagerBinding>inflateInternal(inflater, com.gallaro.R.layout.fragment_story_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.gallaro.R.layout.fragment_story_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters from a container.
    return ViewDataBinding.<FragmentStoryPagerBinding>inflateInternal(inflater, com.gallaro.R.layout.fragment_story_pager, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_story_pager.
   */
  public static FragmentStoryPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStoryPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, and the result is cast to this type.
    return (FragmentStoryPagerBinding)bind(component, view, com.gallaro.R.layout.fragment_story_pager);
  }
}
