/*
 * Keeps the RecyclerView's items in step with the view model's sections LiveData. setViewModel
 * marks bit 0x2, a sections change marks 0x1 and invalidateAll sets 0x4. Any of these falls in
 * mask 0x7, so executeBindings rereads getSections(), re-registers it in slot 0 and hands its
 * current value to SectionListItemsAdapter.bindItems.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSectionListBindingImpl extends FragmentSectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: mapBindings fills both slots, 0 for the root ConstraintLayout and 1
        // for the list, both views whose tags the constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSectionListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, used for the sections LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, so the pass scheduled here calls bindItems once even with
                // no view model.
                mDirtyFlags = 0x4L;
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
        // Any id other than 26 returns false and leaves state unchanged.
        if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.SectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallaro.viewmodel.SectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSections((androidx.lifecycle.MutableLiveData<java.util.List<com.gallaro.model.Section>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSections(androidx.lifecycle.MutableLiveData<java.util.List<com.gallaro.model.Section>> ViewModelSections, int fieldId) {
        // fieldId 0 denotes a change to the LiveData as a whole; only that case marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the pass set fresh bits for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.gallaro.model.Section>> viewModelSections = null;
        java.util.List<com.gallaro.model.Section> viewModelSectionsValue = null;
        com.gallaro.viewmodel.SectionListViewModel viewModel = mViewModel;

        // With a null view model, viewModelSections and its value stay null, slot 0 is re-pointed
        // at null and bindItems receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sections
                    viewModelSections = viewModel.getSections();
                }
                updateLiveDataRegistration(0, viewModelSections);


                if (viewModelSections != null) {
                    // read viewModel.sections.getValue()
                    viewModelSectionsValue = viewModelSections.getValue();
                }
        }
        // Same mask as above, so bindItems runs on every pass that has any bit set.
        if ((dirtyFlags & 0x7L) != 0) {

            com.gallaro.adapter.SectionListItemsAdapter.bindItems(this.list, viewModelSectionsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sections
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
