/*
 * Serves as the base for a list screen with pull to refresh. It holds the RecyclerView, an
 * empty-state text, an included StoryHeaderBaseBinding and the SwipeRefreshLayout, all passed in
 * by the concrete binding. It also holds the view model variable, whose abstract setter that
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.story.StoryListViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {

    @Nullable
    public StoryListViewModel viewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final app.databinding.StoryHeaderBaseBinding header;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recycler,
        android.widget.TextView emptyText,
        app.databinding.StoryHeaderBaseBinding header,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.emptyText = emptyText;
    this.header = header;
    this.refreshLayout = refreshLayout;
  }
    public abstract void setViewModel(@Nullable StoryListViewModel viewModel);

    /**
     * Returns the included header binding, through which its setTitle and setBody reach the
     * header's texts.
     */
    public final app.databinding.StoryHeaderBaseBinding getHeaderBinding() {
        return this.header;
    }
}
