/*
 * Binds the report-ad description screen, which has no variables. The binding only maps the root
 * and three views by id and hands the three views to the base class. executeBindings just clears
 * the dirty mask, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallaro.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class ReportAdBinding extends ReportAdDescribeBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views carry no binding expressions, so they are found by id; each number is the
        // view's slot in the four-entry bindings array, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.editDescription, 3);
    }
    // views
    public final ConstraintLayout root;

    // Control Flags
    public long mDirtyFlags = -1L;

    public ReportAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public ReportAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor (app bar, edit text, toolbar), not the slot
        // numbers, so slot 3 goes second.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (EditText) bindings[3]
                , (Toolbar) bindings[2]
        );
        // initialize components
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
            // One bit is enough since there is nothing to recompute; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId
    ) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
