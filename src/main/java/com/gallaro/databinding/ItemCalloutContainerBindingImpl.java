/*
 * Wraps the item_callout layout in a constraint layout root and forwards its Callout to the nested
 * binding. setCallout marks bit 0 and requests a rebind; executeBindings passes the callout down
 * when bit 0 or the full-rebind bit is set, then runs the nested binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the nested binding too, so
 * the two act as one unit.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

public class ItemCalloutContainerBindingImpl extends ItemCalloutContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in root slot 0, its binding fills slot 1 of the bindings array, and it
        // inflates item_callout.
        sIncludes.setIncludes(0, 
            new String[] {"item_callout"},
            new int[] {1},
            new int[] {R.layout.item_callout});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.gallaro.databinding.ItemCalloutBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ItemCalloutContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCalloutContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.gallaro.databinding.ItemCalloutBinding) bindings[1];
        // The nested binding is registered as contained in this one, so the two are linked for
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its full-rebind bit is set even when the callout object
        // is unchanged.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either binding counts, for example a child changed on its own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCallout((com.gallaro.model.Callout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallout(@Nullable com.gallaro.model.Callout Callout) {
        this.mCallout = Callout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallaro.model.Callout callout = mCallout;

        if ((dirtyFlags & 0x3L) != 0) {
            // The child's setCallout sets its own dirty bit and requests a rebind; the call below
            // then runs that work.
            this.mboundView0.setCallout(callout);
        }
        // Runs on every pass, even when no bit here was set, so the child's pending changes are
        // written together with the parent's.
        executeBindingsOn(mboundView0);
    }
    // bit 0: callout, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
