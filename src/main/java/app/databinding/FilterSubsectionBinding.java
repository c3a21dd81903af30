/*
 * Declares the data-binding class for the item_filter_subsection layout, with two bindable
 * variables, a section and a view model, that a subclass writes through its abstract setters. The
 * static inflate and bind methods create a binding from new or existing views. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * That twin calls ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.android.R;
import app.article.Section;
import app.story.BaseSectionViewModel;

/**
 * Base binding for item_filter_subsection in the sections screen (SectionsFragment). It holds the
 * section and viewModel variables, and FilterSubsectionBindingImpl sets them and rebinds.
 */
public abstract class FilterSubsectionBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Section mSection;

  @Bindable
  protected BaseSectionViewModel mViewModel;

  protected FilterSubsectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // variable getters
  public Section getSection() {
    return this.mSection;
  }

  public BaseSectionViewModel getViewModel() {
    return this.mViewModel;
  }

  // variable setters
  public abstract void setSection(@Nullable Section section);

  public abstract void setViewModel(@Nullable BaseSectionViewModel viewModel);

  // methods
  @NonNull
  public static FilterSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values go to the inflater unchanged, so the view is attached only
    // when attachToRoot is true and a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSubsectionBinding>inflateInternal(inflater, R.layout.item_filter_subsection, root, attachToRoot, component);
   }

  @NonNull
  public static FilterSubsectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets the view detached and must add it to a
    // parent itself.
    return ViewDataBinding.<FilterSubsectionBinding>inflateInternal(inflater, R.layout.item_filter_subsection, null, false, component);
   }

  @NonNull
  public static FilterSubsectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSubsectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_filter_subsection, since only that layout yields
    // this binding type.
    return (FilterSubsectionBinding)bind(component, view, R.layout.item_filter_subsection);
   }
}
