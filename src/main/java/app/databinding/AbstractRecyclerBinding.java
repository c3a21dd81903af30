/*
 * Base binding for a layout built around one RecyclerView. It keeps the list view as a final
 * field, plus the TopicsViewModel that subclasses store through setViewModel and read back when
 * they bind the list.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.story.TopicsViewModel;

public abstract class AbstractRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public TopicsViewModel ViewModel;

    public AbstractRecyclerBinding(Object bindingComponent, View root_, int localFieldCount,
                                   RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TopicsViewModel ViewModel);

    public TopicsViewModel getViewModel() {
        return ViewModel;
    }
}
