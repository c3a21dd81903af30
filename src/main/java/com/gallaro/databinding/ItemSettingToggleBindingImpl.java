/*
 * Copies a ToggleSettingItem into the switch, icon and label of the toggle row. Changes are
 * tracked as bits in mDirtyFlags: setItem sets 0x1 and invalidateAll sets 0x2. Both setters then
 * request a rebind. executeBindings later takes and clears the flags under the object's lock. It
 * reads the item and updates all views whenever either bit is present. The constructor calls
 * invalidateAll, so the first pass always draws the row, even with no item.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallaro.adapter.ToggleSettingItem;
import com.gallaro.binding.BindingAdapters;

public class ItemSettingToggleBindingImpl extends ItemSettingToggleBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * every view is located by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSettingToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: index 0 is the root RelativeLayout, 1 the icon, 2 the name and 3
        // the switch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate each view are cleared once the views are held in fields.
        this.enable.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Without this the dirty flags would never be narrowed to the full-rebind bit, and the
        // first pass would depend on the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 on its own already passes the 0x3 mask in
                // executeBindings, so any pending 0x1 bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags start as all ones, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not handled.
        if (16 == variableId) {
            setItem((com.gallaro.adapter.ToggleSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.gallaro.adapter.ToggleSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked because executeBindings reads and resets the same flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the same variable id that setVariable maps to
        // setItem.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setItem that arrives mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemEnabled = false;
        ToggleSettingItem item = mItem;
        int itemIconRes = 0;
        int itemIconResVisibility = 0;
        boolean itemIconResNotZero = false;

        // 0x3 covers both the item bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stay: null name, unchecked switch, and icon
                // resource 0, which also hides the icon.
                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                    // read item.name
                    itemName = item.getName();
                }

                // read item.iconRes != 0
                itemIconResNotZero = itemIconRes != 0;
                // Bits 0x4 and 0x8 only record which branch the condition took; nothing later in
                // this method reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIconResNotZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.iconRes != 0 ? View.VISIBLE : View.GONE
                itemIconResVisibility = ((itemIconResNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enable, itemEnabled);
            // Called even when the resource is 0; the icon is hidden in that case by the next
            // line.
            BindingAdapters.setImageViewResource(this.icon, itemIconRes);
            this.icon.setVisibility(itemIconResVisibility);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // flag 0 (0x1L): item, flag 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
