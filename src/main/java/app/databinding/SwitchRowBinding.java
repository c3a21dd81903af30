/*
 * Binds a ToggleItem to a row with a switch, an optional icon and a label. setItem sets bit 0x1
 * and requests a rebind. executeBindings reads type, checked state and name from the item and
 * writes all four view properties together. No observables are registered, so changes inside the
 * item only show after setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ToggleItem;
import app.articles.ArticleBindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchRowBinding extends ToggleRowBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view in the row is a bound view, slots 0 to 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // dirty flags: 0x1 item, 0x2 invalidateAll
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout mboundView0;

  public SwitchRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable ToggleItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ToggleItem item = mItem;
    // 0x3 is the item bit or the invalidateAll bit.
    long itemFlags = dirtyFlags & 0x3L;
    boolean itemIsChecked = false;
    int itemType;
    String itemLabel;
    int iconVisibility;
    if (itemFlags != 0) {
      if (item != null) {
        itemType = item.getType();
        itemIsChecked = item.isChecked();
        itemLabel = item.getName();
      } else {
        // A null item gives type 0, no label and an unchecked switch.
        itemLabel = null;
        itemType = 0;
      }
      // Type 0 means no icon: type 0 yields GONE, while any other type, such as 3, yields VISIBLE
      // and is passed to setIcon.
      boolean hasIcon = itemType != 0;
      if (itemFlags != 0) {
        if (hasIcon) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
    } else {
      // Placeholders only; nothing is written unless 0x3 is dirty.
      iconVisibility = 0;
      itemLabel = null;
      itemType = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, itemIsChecked);
      // setIcon still runs with type 0, and the following visibility call then hides the icon.
      ArticleBindingAdapters.setIcon(this.icon, itemType);
      this.icon.setVisibility(iconVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: the item is a plain object, not an observable.
    super(bindingComponent, root, 0
        , (Switch) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.toggle.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 matches the id setItem passes to notifyPropertyChanged.
        if (16 == variableId) {
            setItem((ToggleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
