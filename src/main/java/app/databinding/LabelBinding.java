/*
 * Shows a LinkItem's name in one TextView. setViewModel and invalidateAll mark dirty bits and
 * request a rebind. executeBindings copies and clears the bits under the lock, reads the name once
 * and writes it through TextViewBindingAdapter. No observable is registered, so a change inside
 * the same item appears only after the item is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.LinkItem;
import adapter.NamedItem;

/**
 * Binds an LinkItem's name to one text view. Bits in dirtyFlags: 0x1 view model replaced, 0x2
 * full rebind from y().
 */
public class LabelBinding extends AbstractLabelBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final LinearLayout rootLayout;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View boundView) {
        // Maps two views by their binding tags: the LinearLayout root in slot 0 and the label in
        // slot 1.
        this(bindingComponent, boundView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, boundView, 2,
                includedLayouts, viewsWithIds));
    }

    public LabelBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View boundView,
                        Object[] objects) {
        super(bindingComponent, boundView, 0,
                (TextView) objects[1]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.labelText.setTag(null);
        setRootTag(boundView);

        // Sets bit 0x2, so the first pass writes the label even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LinkItem ViewModel) {
        this.ViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 16 is the same property id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The LinkItem is read through a NamedItem local, so only getName is used. A null view
        // model leaves the name null, and that null is written to the label.
        NamedItem viewModel = this.ViewModel;

        String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((LinkItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
