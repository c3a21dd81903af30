/*
 * Abstract binding for a layout with one RecyclerView and a LatestItemsViewModel variable. The
 * list is fixed at construction, and the view model is set through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.story.LatestItemsViewModel;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    public LatestItemsViewModel mViewModel;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable LatestItemsViewModel viewModel);
}
