/*
 * Declares the binding for the fragment_sections layout. It keeps final references to its views:
 * headerImage, headerImageOverlay and headerText; the homeTabsBar group with homeTabs,
 * homeTabActiveGuideline, homeTabsBackground, the three bottom dividers and
 * homeTabsDefaultListAlertView; the pager; subsectionsFilter with subSectionsRecyclerView and
 * imageDropIcon; and tabs inside tabsBar. It also holds one bindable SectionsViewModel. Inflate
 * overloads build it through ViewDataBinding.inflateInternal with R.layout.fragment_sections, and
 * bind overloads wrap an inflated view, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallaro.R;
import com.gallaro.view.DefaultHomeListAlertView;
import com.gallaro.viewmodel.SectionsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View headerImageOverlay;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Guideline homeTabActiveGuideline;

  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final View homeTabsActiveView;

  @NonNull
  public final View homeTabsBackground;

  @NonNull
  public final ConstraintLayout homeTabsBar;

  @NonNull
  public final LinearLayout homeTabsContainer;

  @NonNull
  public final DefaultHomeListAlertView homeTabsDefaultListAlertView;

  @NonNull
  public final View homeTabsLeftBottomDivider;

  @NonNull
  public final View homeTabsMiddleBottomDivider;

  @NonNull
  public final View homeTabsRightBottomDivider;

  @NonNull
  public final ImageView imageDropIcon;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView subSectionsRecyclerView;

  @NonNull
  public final LinearLayout subsectionsFilter;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout tabsBar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected SectionsViewModel mViewModel;

  /**
   * _localFieldCount gives how many observable slots the subclass will register with the base
   * class; every view reference is set once here and stays final.
   */
  protected FragmentSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, View headerImageOverlay, TextView headerText,
      Guideline homeTabActiveGuideline, TabLayout homeTabs, View homeTabsActiveView,
      View homeTabsBackground, ConstraintLayout homeTabsBar, LinearLayout homeTabsContainer,
      DefaultHomeListAlertView homeTabsDefaultListAlertView, View homeTabsLeftBottomDivider,
      View homeTabsMiddleBottomDivider, View homeTabsRightBottomDivider, ImageView imageDropIcon,
      ViewPager pager, RecyclerView subSectionsRecyclerView, LinearLayout subsectionsFilter,
      TabLayout tabs, LinearLayout tabsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.headerImageOverlay = headerImageOverlay;
    this.headerText = headerText;
    this.homeTabActiveGuideline = homeTabActiveGuideline;
    this.homeTabs = homeTabs;
    this.homeTabsActiveView = homeTabsActiveView;
    this.homeTabsBackground = homeTabsBackground;
    this.homeTabsBar = homeTabsBar;
    this.homeTabsContainer = homeTabsContainer;
    this.homeTabsDefaultListAlertView = homeTabsDefaultListAlertView;
    this.homeTabsLeftBottomDivider = homeTabsLeftBottomDivider;
    this.homeTabsMiddleBottomDivider = homeTabsMiddleBottomDivider;
    this.homeTabsRightBottomDivider = homeTabsRightBottomDivider;
    this.imageDropIcon = imageDropIcon;
    this.pager = pager;
    this.subSectionsRecyclerView = subSectionsRecyclerView;
    this.subsectionsFilter = subsectionsFilter;
    this.tabs = tabs;
    this.tabsBar = tabsBar;
  }

  /**
   * Abstract so a subclass can pair storing the model with marking dirty state and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SectionsViewModel viewModel);

  @Nullable
  public SectionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the non-deprecated
   * overloads pass the default one here.
   */
  @NonNull
  @Deprecated
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionsBinding>inflateInternal(inflater, R.layout.fragment_sections, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top view's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionsBinding>inflateInternal(inflater, R.layout.fragment_sections, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sections instead of inflating a new one, and casts
   * the result to this type.
   */
  public static FragmentSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSectionsBinding)bind(component, view, R.layout.fragment_sections);
  }
}
