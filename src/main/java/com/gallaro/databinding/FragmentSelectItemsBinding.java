/*
 * Declares the binding for the fragment_select_items layout, holding the SelectItemsViewModel
 * variable and the list RecyclerView. Every static inflate and bind factory resolves to that one
 * layout through ViewDataBinding and DataBindingUtil. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

import com.gallaro.R;

public abstract class FragmentSelectItemsBinding extends ViewDataBinding {

    // variables

    @Bindable
    protected com.gallaro.viewmodel.SelectItemsViewModel mViewModel;

    public com.gallaro.viewmodel.SelectItemsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this; it also marks the view model dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.gallaro.viewmodel.SelectItemsViewModel ViewModel);


    public final androidx.recyclerview.widget.RecyclerView list;

    protected FragmentSelectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
     * root.
     */
    public static FragmentSelectItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSelectItemsBinding)androidx.databinding.ViewDataBinding.<FragmentSelectItemsBinding>inflateInternal(inflater, R.layout.fragment_select_items, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the view itself.
     */
    public static FragmentSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSelectItemsBinding)androidx.databinding.ViewDataBinding.<FragmentSelectItemsBinding>inflateInternal(inflater, R.layout.fragment_select_items, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view is expected to come from
     * fragment_select_items.
     */
    public static FragmentSelectItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectItemsBinding)bind(component, view, R.layout.fragment_select_items);
    }
}
