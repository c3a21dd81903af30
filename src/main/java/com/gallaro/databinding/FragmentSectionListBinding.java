/*
 * Declares the binding for the fragment_section_list layout, holding its RecyclerView list and a
 * bindable SectionListViewModel. Inflate overloads build it through
 * ViewDataBinding.inflateInternal and bind overloads wrap an inflated view; overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel, and
 * getViewModel returns the field that setter writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gallaro.R;
import com.gallaro.viewmodel.SectionListViewModel;

public abstract class FragmentSectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SectionListViewModel mViewModel;

  /**
   * FragmentSectionListBindingImpl passes 1 as _localFieldCount, the one slot for the view model's
   * sections LiveData.
   */
  protected FragmentSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable SectionListViewModel viewModel);

  @Nullable
  public SectionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for the top view's layout
   * parameters.
   */
  @NonNull
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionListBinding>inflateInternal(inflater, R.layout.fragment_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionListBinding>inflateInternal(inflater, R.layout.fragment_section_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_section_list instead of inflating a new one.
   */
  public static FragmentSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSectionListBinding)bind(component, view, R.layout.fragment_section_list);
  }
}
