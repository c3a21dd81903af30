/*
 * Shows one notification setting as a label plus a Switch under a RelativeLayout root. setItem (id
 * 16) stores the item, sets bit 0x1 and requests a rebind; executeBindings reads name, enabled and
 * toggle and writes them in one step. invalidateAll sets 0x2 so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import app.story.TopicsViewModel;

public class RelativeSwitchTextBinding extends SwitchTextBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RelativeSwitchTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root layout, 1 the text view and 2 the switch, matching the
    // constructor's casts.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RelativeSwitchTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Switch) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.switchView.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setItem(TopicsViewModel.NotificationSettingItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing happen in one locked block, so a setItem racing with this pass
      // re-marks bit 0x1 for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopicsViewModel.NotificationSettingItem item = this.mItem;
    java.lang.String itemName = null;
    boolean itemIsEnabled = false;
    int booleanViewVISIBLEViewGONE = 0;
    boolean itemIsToggle = false;

    // 0x3 is the item bit plus the invalidate bit. With a null item the defaults stand: no name,
    // unchecked, and the switch gone.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.enabled
        itemIsEnabled = item.isEnabled();
        // read item.toggle
        itemIsToggle = item.isToggle();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemIsToggle) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read item.toggle ? View.VISIBLE : View.GONE
      booleanViewVISIBLEViewGONE = (itemIsToggle) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // The switch is checked from isEnabled and shown only when isToggle is true. For example, an
    // item with toggle false and enabled true gets a checked switch set to GONE, so it takes no
    // space, while its name still shows.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, itemIsEnabled);
      this.switchView.setVisibility(booleanViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 16 is routed; other ids return false, and a value that is not a
        // NotificationSettingItem makes the cast throw.
        if (16 == variableId) {
            setItem((TopicsViewModel.NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
