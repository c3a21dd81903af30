/*
 * Fills a notification setting row from one item: the switch shows whether the item is enabled and
 * is shown only for toggle items, and the text view shows its name. setItem stores the item, sets
 * bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and, if either is set, rewrites all three view
 * properties from the item.
 */
package com.gallaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationSettingBindingImpl extends ItemNotificationSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three view slots, indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null after being taken out of bindings.
        this.enable.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the switch and name reflect the item, or the null defaults,
        // before setItem is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, since executeBindings tests the mask 0x3 that
                // includes it.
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
        // Only this one id is accepted; any other returns false and the value is not stored.
        if (16 == variableId) {
            setItem((com.gallaro.viewmodel.NotificationSettingsViewModel.NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.gallaro.viewmodel.NotificationSettingsViewModel.NotificationSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bit already set until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setItem that runs during the
        // pass sets a new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemEnabled = false;
        java.lang.String itemName = null;
        com.gallaro.viewmodel.NotificationSettingsViewModel.NotificationSettingItem item = mItem;

        boolean itemIsToggle = false;
        int enableVisibilityInvViewGONE = 0;

        // 0x3 is the item bit plus full invalidation; either one refreshes all three view
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, enabled and isToggle stay false and the name stays null.
                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                    // read item.isToggle()
                    itemIsToggle = item.isToggle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits are set on the local copy only; nothing later in this method
                // tests them.
                if(itemIsToggle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read item.isToggle() ? View.VISIBLE : View.GONE
                enableVisibilityInvViewGONE = ((itemIsToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enable, itemEnabled);
            // GONE, unlike INVISIBLE, frees the switch's space: a non-toggle item (isToggle false)
            // hides it and collapses it.
            this.enable.setVisibility(enableVisibilityInvViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
