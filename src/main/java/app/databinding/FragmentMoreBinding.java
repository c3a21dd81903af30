/*
 * Abstract base that holds a RecyclerView and a MoreMenuViewModel in mItem. A subclass's setItem
 * stores the model and rebinds, and getItem returns whatever was last stored, or null before any
 * setItem.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.story.MoreMenuViewModel;

public abstract class FragmentMoreBinding extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;

  public MoreMenuViewModel mItem;

  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(MoreMenuViewModel item);

  public MoreMenuViewModel getItem() {
    return mItem;
  }
}
