/*
 * Each setter stores its variable, ORs a bit into mDirtyFlags under the lock and requests a
 * rebind. executeBindings takes and clears those bits, then writes the section's selected state
 * and name into the CheckBox. It attaches the click listener only when the full-rebind bit 0x4 is
 * set. On a click, ClickCallback with source id 1 calls _internalCallbackOnClick, which reads
 * mSection and mViewModel at that moment rather than at bind time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

/**
 * Binds the root CheckBox of item_filter_subsection to a Section and a BaseSectionViewModel.
 * Clicks come back through _internalCallbackOnClick and toggle the section.
 */
public class FilterSubsectionBindingImpl extends FilterSubsectionBinding implements ClickCallback.ClickHandler {

    /**
     * Both tables are null because no other layout is included and no view is looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckBox mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FilterSubsectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root CheckBox at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterSubsectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // This runs after mCallback1 is assigned, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits rather than ORing, which is enough because the 0x5 mask
                // also covers 0x4, so one pass redraws the CheckBox and attaches the listener.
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
        // The ids 20 and 26 match those the setters pass to notifyPropertyChanged, and any other
        // id returns false with no state changed.
        if (20 == variableId) {
            setSection((app.article.Section) variable);
        }
        else if (26 == variableId) {
            setViewModel((app.story.BaseSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable app.article.Section Section) {
        this.mSection = Section;
        // The field is written before the bit, so a pass racing this setter either sees the new
        // section or leaves bit 0x1 set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.story.BaseSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter's bit is never lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SectionName = null;
        boolean SectionSelected = false;
        app.article.Section Section = mSection;

        // The view model is read only on click, so a viewModel change (0x2) alone redraws nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null section, selected stays false and the name stays null, and both are
                // still written below.
                if (Section != null) {
                    // read Section.selected
                    SectionSelected = Section.isSelected();
                    // read Section.name
                    SectionName = Section.getName();
                }
        }
        // For example, after setSection alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // CheckBox is rewritten while the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, SectionSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, SectionName);
        }
        // mCallback1 is final, so attaching it on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Section
        app.article.Section Section = mSection;
        // viewModel
        app.story.BaseSectionViewModel ViewModel = mViewModel;

        // Clicks before a view model is set are ignored.
        if ((ViewModel) != (null)) {

            // The section read at click time is passed, and it can be null.
            ViewModel.toggleSection(Section);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
