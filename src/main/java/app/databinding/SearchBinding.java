/*
 * Binds a layout made of a LinearLayout root and a text input field found by id, and hands the
 * field to TextInputBinding as searchLayout. No variables are bound, so rebinding only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.gallaro.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class SearchBinding extends TextInputBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the input layout is located by id, at index 1; index 0 is the container.
        sViewsWithIds.put(R.id.textInputSearch, 1);
    }

    public long dirtyFlags = -1L;
    // views
    public final LinearLayout container;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input layout at index 1 becomes the parent's searchLayout.
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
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
            // This bit is never applied to a view; it only keeps hasPendingBindings true until the
            // first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
