/*
 * Abstract base for a binding that exposes a RecyclerView and holds an ItemsViewModel, which
 * subclasses store through setItems.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.story.ItemsViewModel;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public ItemsViewModel items;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(ItemsViewModel items);

}
