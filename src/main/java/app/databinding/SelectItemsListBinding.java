/*
 * Shows the view model's items list in the screen's RecyclerView and follows that list as it
 * changes. setItems stores the view model in the inherited items field and requests a rebind.
 * executeBindings then reads its getItems LiveData, registers it as local field 0 and passes the
 * current value to SelectItemsAdapter.setItems. A later LiveData update comes back through
 * onFieldChange and onChangeLiveData, which set the list bit so the base class rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectItemsAdapter;
import app.story.ItemsViewModel;

import java.util.List;

/**
 * The select-items screen's binding (layout fragment_select_items, as SelectItemsFragment reads it
 * through RecyclerBinding): the list shows the view model's items. Bits: 0x1 means the observed
 * items list changed, 0x2 a new view model, 0x4 a full rebind. Variable id 17 is "items" (between
 * 16 item and 18 notificationListViewItem).
 */
public class SelectItemsListBinding extends RecyclerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout root;

    // Control Flags
    public long mDirtyFlags = -1L;

    public SelectItemsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 matches bindings[0], the root, and bindings[1], the RecyclerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public SelectItemsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0: the items live data.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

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
            // Assigns rather than ORs. 4 alone is enough because every check in executeBindings
            // uses 0x7.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        // fieldId 0 is the whole-object id that a LiveData change reports. Returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItems(ItemsViewModel items) {
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemsViewModel items = this.items;
        List itemsItemsGetValue = null;
        androidx.lifecycle.LiveData itemsItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (items != null) {
                // read items.items
                itemsItems = items.getItems();
            }
            // Registering on every pass moves observation to the new LiveData when the view model
            // changes, and a null unregisters the old one. Changes are observed only while a
            // lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, itemsItems);

            // A null view model, a null LiveData or a LiveData with no value yet all hand null to
            // the adapter.
            if (itemsItems != null) {
                // read items.items.getValue()
                itemsItemsGetValue = (List) itemsItems.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            SelectItemsAdapter.setItems(this.recyclerView, itemsItemsGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            // A variable that is not an ItemsViewModel fails this cast with ClassCastException.
            setItems((ItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
