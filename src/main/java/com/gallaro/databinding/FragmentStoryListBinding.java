/*
 * Declares the typed view fields and the bindable view model for the story list layout, along with
 * the static entry points that create a binding for it. The inflate overloads build
 * fragment_story_list, and the bind overloads attach to a view already inflated from it. Both
 * paths go through ViewDataBinding, which returns the concrete subclass; that subclass fills the
 * final fields and implements setViewModel. mViewModel holds the current value, and getViewModel
 * reads it directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallaro.R;
import com.gallaro.viewmodel.StoryListViewModel;

public abstract class FragmentStoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listHeading;

  /**
   * This field holds a nested binding object, not a plain view, so its own views are reached
   * through noContentView.
   */
  @NonNull
  public final ViewNoContentBinding noContentView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected StoryListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The four views are
   * assigned once and stay fixed.
   */
  protected FragmentStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView listHeading, ViewNoContentBinding noContentView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listHeading = listHeading;
    this.noContentView = noContentView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryListBinding>inflateInternal(inflater, R.layout.fragment_story_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * parent.
   */
  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryListBinding>inflateInternal(inflater, R.layout.fragment_story_list, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_story_list, using the default component.
   */
  public static FragmentStoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryListBinding)bind(component, view, R.layout.fragment_story_list);
  }
}
