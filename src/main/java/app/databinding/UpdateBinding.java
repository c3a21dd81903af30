/*
 * Holds the views of the update prompt layout: the logo, title, subtitle and update button, found
 * by id and exposed through the base class. The layout binds no variables or observables.
 * invalidateAll only marks bit 0x1, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaro.android.R;
import com.google.android.material.button.MaterialButton;

public class UpdateBinding extends UpdateBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these four ids fill slots 1 to 4 of the 5-slot array.
        viewsWithIds.put(R.id.imageLogo, 1);
        viewsWithIds.put(R.id.textTitle, 2);
        viewsWithIds.put(R.id.textSubtitle, 3);
        viewsWithIds.put(R.id.buttonUpdate, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // Active dirty properties
    public long dirtyFlags = -1L;

    /**
     * Primary binding constructor
     *
     * @param bindingComponent      Component
     * @param root                  View
     */
    public UpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Secondary binding constructor
     *
     * @param bindingComponent      Component
     * @param root                  View
     * @param bindings              View array
     */
    public UpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base constructor takes button, logo, subtitle, title, so the slots are read in the
        // order 4, 1, 3, 2.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Populate dirty flags
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    // Update UI bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    /**
     * @return {@code true} if at least one variable has been updated; {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies that all variables may have changed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with a single bit, so hasPendingBindings reports
            // true until the first pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
