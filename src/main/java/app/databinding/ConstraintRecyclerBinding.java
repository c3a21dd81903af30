package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.List;

import adapter.SettingItemsAdapter;
import app.story.MoreMenuViewModel;

public class ConstraintRecyclerBinding extends RecyclerBinding2 {
  public static final z4.q_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 menu list holder changed, 0x2 item set, 0x4 full rebind; the 0x7 mask in m() accepts
   * any of them.
   */
  public long mDirtyFlags = -1L;

  public ConstraintRecyclerBinding(z4.f_2 bindingComponent, View root) {
    // 2 slots: root at 0, list at 1.
    this(bindingComponent, root, z4.q_2.B(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ConstraintRecyclerBinding(z4.f_2 bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches the menuItems holder, dispatched in C.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.recyclerView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    N(root);
    y();
  }

  @Override
  public boolean C(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeItemLifecycle((androidx.lifecycle.b0_2) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void setItem(MoreMenuViewModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    f(27);
    super.H();
  }

  public final boolean onChangeItemLifecycle(androidx.lifecycle.b0_2 _lifecycle, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void m() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MoreMenuViewModel item = this.mItem;
    androidx.lifecycle.y_2 itemLifecycle = null;
    List itemLifecycleGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (item != null) {
        // read item.menuItems
        itemLifecycle = item.getMenuItems();
      }
      // Slot 0 here matches case 0 in C, which sets 0x1 when that holder reports a change.
      Q(0, itemLifecycle);

      if (itemLifecycle != null) {
        // read item.menuItems value
        itemLifecycleGetValue = (List) itemLifecycle.f();
      }
    }
    // A null item or holder hands a null list to setItems.
    if ((dirtyFlags & 0x7L) != 0) {
      SettingItemsAdapter.setItems(this.recyclerView, itemLifecycleGetValue);
    }
  }

  @Override
  public boolean w() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void y() {
    synchronized (this) {
      // Replaces pending bits with 0x4 so the next m() re-reads the menu list.
      mDirtyFlags = 0x4L;
    }
    H();
  }
}
