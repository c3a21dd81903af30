/*
 * Abstract base for a screen with a MaterialButton, a RecyclerView and a SwipeRefreshLayout, plus
 * a NotificationsViewModel in item. The constructor only stores the three views, and setItem is
 * abstract, so how the model reaches the views is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.story.NotificationsViewModel;

public abstract class RefreshRecyclerBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton button;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public NotificationsViewModel item;

  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setItem(NotificationsViewModel item);
}
