/*
 * Keeps one CheckBox in step with a Section and sends its clicks to a SectionsViewModel. Each
 * setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * later copies and clears those bits under the object's lock and redoes only the view updates
 * whose mask meets a set bit. invalidateAll sets bit 0x4, the only bit that attaches the click
 * listener. A click comes back through the generated listener into _internalCallbackOnClick, which
 * reads the fields as they are at click time.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterSubsectionBindingImpl extends ItemFilterSubsectionBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckBox mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemFilterSubsectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-slot array that the private constructor
        // reads. There are no included layouts or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterSubsectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone still gives a full pass, because the
                // Section mask 0x5 also includes 0x4.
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
        // The numeric ids are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller that this layout has no such variable.
        if (20 == variableId) {
            setSection((com.gallaro.model.Section) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.SectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable com.gallaro.model.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gallaro.viewmodel.SectionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks tested by executeBindings. A view model change
            // alone therefore redraws nothing; the click handler picks up the new mViewModel when
            // a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SectionName = null;
        boolean SectionFilterEnabled = false;
        com.gallaro.viewmodel.SectionsViewModel ViewModel = mViewModel;
        com.gallaro.model.Section Section = mSection;

        // 0x5 is the Section bit 0x1 or the full-refresh bit 0x4. With a null Section, checked
        // stays false and the text stays null, so the box shows unchecked with no label.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Section != null) {
                    // read Section.filterEnabled
                    SectionFilterEnabled = Section.getFilterEnabled();
                    // read Section.name
                    SectionName = Section.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, SectionFilterEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, SectionName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, so the listener is attached once and not again on each
            // Section change.
            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Section
        com.gallaro.model.Section Section = mSection;
        // viewModel
        com.gallaro.viewmodel.SectionsViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A null view model makes the click do nothing. Otherwise the current Section, which may
        // be null, is passed as it is.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.toggleSubsection(Section);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Section
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
