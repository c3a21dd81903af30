/*
 * Keeps a ToggleButton in step with an Item. setItem stores the item, sets bit 0x1 and asks for a
 * rebind. executeBindings then copies the item's enable flag to the checked state and its name to
 * the on text, off text and current text, but only when bit 0x1 or the full-rebind bit 0x2 is set.
 * A null item unchecks the toggle and sets all three texts to null.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRadioBindingImpl extends ItemRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root RelativeLayout in slot 0 and the toggle in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the only mask used, 0x3, covers both it and the
                // item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the item variable. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (16 == variableId) {
            setItem((com.gallaro.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gallaro.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock so that a setItem call during the pass
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallaro.model.Item item = mItem;
        boolean itemEnable = false;
        java.lang.String itemName = null;
        java.lang.String itemGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemEnable stays false and the name stays null.
                if (item != null) {
                    // read item.getEnable()
                    itemEnable = item.getEnable();
                    // read item.getName()
                    itemGetName = item.getName();
                }


                itemName = itemGetName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, itemEnable);
            // Setting textOn and textOff to the same name keeps the label as the name in both
            // checked states, and setText shows it right away.
            this.toggle.setTextOn(itemName);
            this.toggle.setTextOff(itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggle, itemGetName);
        }
    }
    // dirty flag: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
