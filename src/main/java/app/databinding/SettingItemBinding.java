/*
 * Binds one toggle row from a ToggleItem. setSetting stores the item under bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings applies the item's name to the
 * label and its checked state to the switch. Values only flow from the item to the views; nothing
 * here writes a switch change back into the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import adapter.ToggleItem;

public class SettingItemBinding extends SettingItemBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout root;

    // Control Flags
    public long mDirtyFlags = -1L;

    public SettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public SettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the switch and slot 1 the label, passed in the base constructor's order
        // (toggle, label).
        super(bindingComponent, root, 0
                , (Switch) bindings[2]
                , (TextView) bindings[1]
        );
        // initialize components
        this.toggle.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit inside the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void setSetting(ToggleItem setting) {
        this.mSetting = setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the id that setVariable routes to setSetting.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToggleItem setting = mSetting;
        String settingGetName = null;
        boolean settingIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null setting gives an unchecked switch and a null label text.
            if (setting != null) {
                // read setting.getName()
                settingGetName = setting.getName();
                // read setting.isChecked()
                settingIsChecked = setting.isChecked();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied on every matching pass, so binding an item replaces whatever state the
            // switch was left in.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, settingIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, settingGetName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            // A value of the wrong type throws ClassCastException; any other id returns false.
            setSetting((ToggleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
