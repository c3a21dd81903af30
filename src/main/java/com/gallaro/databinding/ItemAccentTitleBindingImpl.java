/*
 * Binds two nullable strings into an accent title row: one goes to a title text view and the other
 * to a "view all" button. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, clears them, and writes only the texts whose
 * own bit or the full-rebind bit is set. The constructor maps the row's views, clears their tags
 * and calls invalidateAll, so the first pass writes both texts.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

public class ItemAccentTitleBindingImpl extends ItemAccentTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo is found by id; it lands in slot 3 of the bindings array, which the
        // constructor passes on as the image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accent_logo, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAccentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slots 0 to 2 are tagged views and slot 3 comes
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The tags that located these views during mapping are cleared, so the views keep no
        // binding tag afterwards.
        this.buttonViewAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the full-rebind bit, 0x4, because both masks in
                // executeBindings include bit 2, so this one bit redraws both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (25 == variableId) {
            setViewAllTitle((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewAllTitle(@Nullable java.lang.String ViewAllTitle) {
        this.mViewAllTitle = ViewAllTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a setter that runs
            // mid-bind sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllTitle = mViewAllTitle;
        java.lang.String title = mTitle;
        long dirtyFlagsFinal = dirtyFlags;

        // 0x5 is bit 0 or bit 2. After setViewAllTitle alone the flags are 0x1: 0x1 & 0x5 is
        // nonzero, so the button updates, while 0x1 & 0x6 is 0, so the title is skipped.
        if ((dirtyFlagsFinal & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonViewAll, viewAllTitle);
        }
        if ((dirtyFlagsFinal & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // bit 0: viewAllTitle, bit 1: title, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
