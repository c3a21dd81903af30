/*
 * Binds a layout whose root ConstraintLayout holds one included item_callout card. setCallout
 * stores the Settings and marks bit 0x1. executeBindings passes it to the included binding with
 * setItem, then runs that binding's own pending work. invalidateAll and hasPendingBindings both
 * reach into the included binding, so the two rebind together and report pending work together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.article.Settings;

public class CalloutContainerBinding extends CalloutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // Sized for two slots: the root at index 0 includes item_callout, whose binding goes into
        // slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_callout"},
            new int[] {1},
            new int[] {com.gallaro.android.R.layout.item_callout});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final app.databinding.AbstractItemCardBinding calloutInclude;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Dirty bits: 0x1 means the callout was set and 0x2 means a full invalidate.
     */
    public long dirtyFlags = -1;

    public CalloutContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CalloutContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has nothing to track and returns
        // false.
        super(bindingComponent, root, 0);
        this.calloutInclude = (app.databinding.AbstractItemCardBinding) bindings[1];
        setContainedBinding(this.calloutInclude);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Settings callout = this.callout;

            // Mask 0x3: a new callout or a full invalidate pushes the callout, null included, into
            // the card.
            if ((dirtyFlags & 0x3L) != 0) {
                this.calloutInclude.setItem(callout);
        }
        // Runs on every pass whatever the flags, so changes made inside the card are applied in
        // the same pass.
        executeBindingsOn(this.calloutInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the card also counts as pending here.
        if (this.calloutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int fieldId, Object observable, int fieldNumber) {
        return false;

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the card as well makes the next pass rewrite both levels.
        this.calloutInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public void setCallout(@Nullable Settings Callout) {
        this.callout = Callout;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setCallout((Settings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
