/*
 * Declares the typed handle for the breaking news item layout: two text views fixed at
 * construction, a view model and a news item held as bindable fields, and static factories. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which inflate R.layout.item_breaking_news. bind wraps a view that is
 * already inflated. A subclass fills the two fields through the abstract setters, which also
 * schedule the view update.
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
import com.gallaro.model.BreakingNews;
import com.gallaro.viewmodel.StoryListViewModel;

public abstract class ItemBreakingNewsBinding extends ViewDataBinding {
  /**
   * Protected, so the implementing subclass writes it; the getter returns null until setViewModel
   * has run.
   */
  @Bindable
  protected StoryListViewModel mViewModel;

  /**
   * Written by the subclass's setBreakingNews; null until then, which the getter returns
   * unchanged.
   */
  @Bindable
  protected BreakingNews mBreakingNews;

  public final TextView textBadge;

  public final TextView textHeadline;

  /**
   * The subclass picks both text views out of its bindings array and passes them in this order:
   * badge first, headline second.
   */
  protected ItemBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBadge, TextView textHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBadge = textBadge;
    this.textHeadline = textHeadline;
  }

  public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

  @Nullable
  public StoryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBreakingNews(@Nullable BreakingNews breakingNews);

  @Nullable
  public BreakingNews getBreakingNews() {
    return mBreakingNews;
  }

  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as LayoutInflater defines.
    return ViewDataBinding.<ItemBreakingNewsBinding>inflateInternal(inflater, R.layout.item_breaking_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemBreakingNewsBinding>inflateInternal(inflater, R.layout.item_breaking_news, null, false, component);
  }

  public static ItemBreakingNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreakingNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_breaking_news for the returned object to match these fields.
    return (ItemBreakingNewsBinding)bind(component, view, R.layout.item_breaking_news);
  }
}
