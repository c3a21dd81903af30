/*
 * Binds a RecyclerView to the menu-item LiveData of a MoreMenuViewModel. setItem (id 27) marks bit
 * 0x2. executeBindings reads item.getMenuItems(), registers that LiveData in observed slot 0 and
 * hands its current list to SettingItemsAdapter.setItems. When the LiveData emits, onFieldChange
 * routes slot 0 to onChangeItemLifecycle, which marks bit 0x1 so the next pass pushes the new
 * list. invalidateAll sets 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.List;

import adapter.SettingItemsAdapter;
import app.story.MoreMenuViewModel;

public class ConstraintRecyclerBinding extends FragmentMoreBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ConstraintRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ConstraintRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; slot 0 is the menu-item LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.recyclerView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // A true result makes the base binding request a rebind, which then picks up dirty bit
        // 0x1.
        return onChangeItemLifecycle((androidx.lifecycle.MutableLiveData) object, fieldId);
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
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  public final boolean onChangeItemLifecycle(androidx.lifecycle.MutableLiveData _lifecycle, int fieldId) {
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MoreMenuViewModel item = this.mItem;
    androidx.lifecycle.LiveData itemLifecycle = null;
    List itemLifecycleGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (item != null) {
        // read item.menuItems
        itemLifecycle = item.getMenuItems();
      }
      // Runs on every pass even when item is null. Passing null drops the earlier LiveData
      // observation, and a new LiveData replaces the old one. LiveData is observed only while the
      // binding has a lifecycle owner.
      updateLiveDataRegistration(0, itemLifecycle);

      if (itemLifecycle != null) {
        // read item.menuItems value
        itemLifecycleGetValue = (List) itemLifecycle.getValue();
      }
    }
    // 0x7 covers an item change, a LiveData emission and a full refresh. A null item, or a
    // LiveData with no value yet, hands null to setItems.
    if ((dirtyFlags & 0x7L) != 0) {
      SettingItemsAdapter.setItems(this.recyclerView, itemLifecycleGetValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((MoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
