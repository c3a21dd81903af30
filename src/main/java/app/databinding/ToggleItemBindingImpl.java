/*
 * Binds a SelectItem to a toggle button, turning its selected state into the checked state and its
 * title into the button text. setItem stores the item and sets a dirty bit. When any bit is set,
 * executeBindings clears the bits, reads the item once and writes all four toggle properties
 * together. No observable fields are registered, so changes made inside an item appear only after
 * setItem or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.article.SelectItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleItemBindingImpl extends ToggleItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout container;
    // Bits: 1 item, 2 full rebind
    public long dirtyFlags;

    public ToggleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings yields two views, the RelativeLayout root in slot 0 and the toggle in slot 1;
     * the local field count is 0.
     */
    public ToggleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToggleButton) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(SelectItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String title;
        boolean isSelected;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectItem item = this.mItem;
        // With no item, the toggle is unchecked and its text is null. With no dirty bit, these
        // values are computed but not written.
        if ((dirtyFlags2 & 3) == 0 || item == null) {
            title = null;
            isSelected = false;
        } else {
            isSelected = item.isSelected();
            title = item.getTitle();
        }
        if ((dirtyFlags2 & 3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, isSelected);
            // Text on and text off are both the title, so the label stays the same whether or not
            // the toggle is checked; setText sets the current text as well.
            this.toggle.setTextOn(title);
            this.toggle.setTextOff(title);
            TextViewBindingAdapter.setText(this.toggle, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 matches the id setItem passes to notifyPropertyChanged; every other id returns
        // false.
        if (16 == variableId) {
            setItem((SelectItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
