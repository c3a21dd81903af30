package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import adapter.HeadingItem;
import adapter.NamedItem;

public class RelativeLabelBinding extends LabelTextBinding {
  public static final z4.q_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout rootLayout;

  /**
   * Bits: 0x1 item set, 0x2 full rebind; m() acts on either one.
   */
  public long mDirtyFlags = -1L;

  public RelativeLabelBinding(z4.f_2 bindingComponent, View root) {
    // 2 slots: root at 0, text at 1.
    this(bindingComponent, root, z4.q_2.B(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public RelativeLabelBinding(z4.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    N(root);
    y();
  }

  @Override
  public boolean C(int localFieldId, Object object, int fieldId) {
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
    f(16);
    super.H();
  }

  @Override
  public void m() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the name is needed, so the HeadingItem is read through its NamedItem type.
    NamedItem item = this.mItem;
    java.lang.String itemName = null;

    // A null item binds null, clearing the label.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.name
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      a5.c_2.b(this.textView, itemName);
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
      // Overwrites pending bits; 0x2 falls in the 0x3 mask, so the next pass rebinds.
      mDirtyFlags = 0x2L;
    }
    H();
  }
}
