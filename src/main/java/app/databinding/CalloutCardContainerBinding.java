/*
 * Wraps an included callout card layout and forwards one Settings item to the card's own binding.
 * setItem sets bit 0x1 and requests a rebind. executeBindings passes the item down and then runs
 * the child's pending bindings, so both layouts update in one pass. Pending checks and
 * invalidation also cascade to the child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.Settings;
import com.gallaro.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalloutCardContainerBinding extends AbstractSimpleBinding {
  /**
   * Tells mapBindings that the root view, slot 0, includes item_callout, whose binding is stored
   * in slot 1.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // dirty flags: 0x1 item, 0x2 invalidateAll
  public long mDirtyFlags = -1L;
  @NonNull
  public final AbstractItemCardBinding calloutItem;
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    sIncludes.setIncludes(0, new String[] {"item_callout"}, new int[] {1},
        new int[] {R.layout.item_callout});
    sViewsWithIds = null;
  }

  public CalloutCardContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable Settings Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Settings item = this.item;
    // 0x3 covers a new item or invalidateAll; the child receives the item even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.calloutItem.setItem(item);
    }
    // Runs the child on every pass, so changes flagged inside the card apply even when this
    // binding has nothing dirty.
    executeBindingsOn(calloutItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (calloutItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    calloutItem.invalidateAll();
    requestRebind();
  }

  public CalloutCardContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.calloutItem = (AbstractItemCardBinding) bindings[1];
    setContainedBinding(this.calloutItem);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((Settings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
