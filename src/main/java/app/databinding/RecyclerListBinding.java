/*
 * Binds a settings list. The view model's settingsItems LiveData is observed through local field
 * slot 0, and each bind pushes its current list into the RecyclerView through
 * SettingItemsAdapter.setItems. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a
 * full refresh; any one of them reruns the whole bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.story.AppSettingsViewModel;
import databinding.ListItemBindingBase;
import adapter.SettingItemsAdapter;

import java.util.List;

public class RecyclerListBinding extends ListItemBindingBase  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout root;

    // Control Flags
    public long mDirtyFlags = -1L;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that
        // updateLiveDataRegistration(0, ...) uses.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        // initialize components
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
            // 0x4 is the full-refresh bit, inside the 0x7 mask.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        // Field id 0 means the LiveData's value changed as a whole; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId
    ) {
        switch (mLocalFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot id returns false.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AppSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppSettingsViewModel viewModel = this.viewModel;
        List viewModelSettingsItemsGetValue = null;
        androidx.lifecycle.LiveData viewModelSettingsItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.settingsItems
                viewModelSettingsItems = viewModel.getSettingsItems();
            }
            // Re-registers slot 0 on each pass, so a new view model moves observation to its
            // LiveData and a null one unregisters it. LiveData changes arrive only while the
            // binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelSettingsItems);


            if (viewModelSettingsItems != null) {
                // read viewModel.settingsItems.getValue()
                viewModelSettingsItemsGetValue = (List) viewModelSettingsItems.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The list is null when there is no view model, no LiveData or no value yet;
            // SettingItemsAdapter.setItems receives it as it is.
            SettingItemsAdapter.setItems(this.recyclerView, viewModelSettingsItemsGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            // Id 27; a value of the wrong type throws ClassCastException, and any other id returns
            // false.
            setViewModel((AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
