/*
 * Puts a HeadingItem's name into the TextView of a setting header under a RelativeLayout root.
 * Calling setItem, directly or through setVariable id 16, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then writes item.getName() to the view. invalidateAll sets 0x2, and the
 * constructor calls it last so the first pass fills the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import adapter.HeadingItem;
import adapter.NamedItem;

public class RelativeTextBinding extends SettingHeaderBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RelativeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots: the root at 0 and the text view at 1.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public RelativeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
    );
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
  public void setItem(HeadingItem item) {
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
    // Snapshot and clear under the lock so a setItem arriving mid-pass is kept for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NamedItem item = this.mItem;
    java.lang.String itemName = null;

    // Either bit in 0x3 triggers the update; with no item set, the name is null and the header
    // text ends up empty.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.name
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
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
        // Any id other than 16 leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setItem((HeadingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
