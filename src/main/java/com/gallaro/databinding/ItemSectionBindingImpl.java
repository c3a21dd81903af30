/*
 * Shows one Section as a row with its name and an icon. setItem stores the section, sets bit 0x1
 * and asks for a rebind. When bit 0x1 or the full-rebind bit 0x2 is set, executeBindings reads the
 * name and the isExternal flag. The flag picks icon_browser for external sections and
 * icon_arrow_black for the rest.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

public class ItemSectionBindingImpl extends ItemSectionBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The icon view at index 2 is kept only in this class, because only this binding sets its
     * drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root ConstraintLayout in slot 0, the name in slot 1 and the icon
        // in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, so the icon and name are set even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and the single mask 0x3 runs every update for it or for
                // an item change.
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
        // Id 16 is the item variable. The value must be a Section or the cast fails, and any other
        // id returns false.
        if (16 == variableId) {
            setItem((com.gallaro.model.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gallaro.model.Section Item) {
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
            // Taking and clearing the bits under the lock keeps a setItem call made during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallaro.model.Section item = mItem;
        java.lang.String itemName = null;
        boolean itemIsExternal = false;
        java.lang.String itemNameJavaLangStringItemName = null;
        android.graphics.drawable.Drawable itemImageExternalgetItemImage3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null and itemIsExternal false, so the row shows no
                // name and the arrow icon.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.isExternal()
                    itemIsExternal = item.isExternal();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsExternal) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                itemNameJavaLangStringItemName = itemName;
                // read item.isExternal() ? @drawable/icon_browser : @drawable/icon_arrow_black
                itemImageExternalgetItemImage3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), itemIsExternal ? R.drawable.icon_browser : R.drawable.icon_arrow_black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded with the icon view's own context, so the current theme's
            // resources apply.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemImageExternalgetItemImage3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNameJavaLangStringItemName);
        }
    }
    // dirty flag: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
