/*
 * Binds a section row whose RecyclerView shows the item list held in a LiveData on the view model.
 * setViewModel and changes to that LiveData set bits in dirtyFlags. executeBindings takes and
 * clears the bits, re-registers an observer on the current items LiveData, and hands its value to
 * SectionListItemsAdapter.bindItems. Any set bit leads to that single update, so every change
 * rebuilds the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SectionListItemsAdapter;
import java.util.List;
import app.story.LatestItemsViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeSectionBinding extends ListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout container;
    // Bits: 1 items, 2 view model, 4 full rebind
    public long dirtyFlags;

    public ItemHomeSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two views: slot 0 is the container root and slot 1 is the RecyclerView, which is passed
        // to the base class as list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHomeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single LiveData slot used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.list.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
    public void setViewModel(LatestItemsViewModel ViewModel) {
        // Bit 2 marks the model itself as changed, so the next pass looks up its items LiveData
        // again and the registration moves to the new one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the items LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MutableLiveData) object, fieldId);
    }

    /**
     * Sets bit 1, the items bit, only for field id 0, which is the LiveData value itself.
     * Returning true lets the base class schedule a rebind.
     */
    public final boolean onChangeViewModel(MutableLiveData ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        List list;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LatestItemsViewModel viewModel = this.mViewModel;
        // 7 covers all three bits, so a change in items, a new model or a full rebind each trigger
        // a recompute. With no view model, items and list are null, the registration is cleared,
        // and bindItems receives null.
        if ((dirtyFlags2 & 7) != 0) {
            LiveData items = viewModel != null ? viewModel.getItems() : null;
            updateLiveDataRegistration(0, items);
            if (items != null) {
                list = (List) items.getValue();
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        if ((dirtyFlags2 & 7) != 0) {
            SectionListItemsAdapter.bindItems(this.list, list);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 matches the id setViewModel passes to notifyPropertyChanged; every other id
        // returns false.
        if (27 == variableId) {
            setViewModel((LatestItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
