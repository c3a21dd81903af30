/*
 * Binds a card layout with a title TextView, a MaterialButton and an image view to two strings:
 * the title goes to titleView and the subtitle to the button. Each setter marks its own dirty bit
 * (0x2 for the title, 0x1 for the subtitle) and requests a rebind. invalidateAll sets 0x4, which
 * both update checks include. No binding expression writes to the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallaro.android.R;

public class ConstraintCardBinding extends ImageButtonBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The accent logo is found by its view id, and mapBindings puts it in slot 3, the slot the
    // constructor casts to ImageView; slots 0 to 2 are the root, the title and the button.
    sViewsWithIds.put(R.id.accent_logo, 3);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView titleView;

  public long mDirtyFlags = -1L;

  public ConstraintCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ConstraintCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
    );
    this.button.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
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
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = this.mSubtitle;
    java.lang.String title = this.mTitle;

    // 0x5 is subtitle bit 0x1 plus invalidate bit 0x4. After setSubtitle alone (flags 0x1) only
    // the button is rewritten, because the title check gives 0x1 & 0x6 = 0 and leaves titleView
    // alone.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, subtitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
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
        // Id 25 maps to the title and id 26 to the subtitle; any other id returns false, and a
        // value that is not a String makes the cast throw ClassCastException.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else if (26 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
