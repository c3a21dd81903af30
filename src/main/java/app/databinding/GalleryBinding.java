/*
 * Connects a photo gallery layout of seven views to the fields of PhotoGalleryBinding. It binds no
 * variables, so its rebind pass only clears the dirty flag. Views other than the one at index 0
 * are found by id through sViewsWithIds, and the constructor passes them to the parent in the
 * order it expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallaro.android.R;
import com.gallaro.util.MultiTouchViewPager;

public class GalleryBinding extends PhotoGalleryBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; index 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.caption, 6);
        sViewsWithIds.put(R.id.buttonClose, 3);
        sViewsWithIds.put(R.id.textPosition, 4);
        sViewsWithIds.put(R.id.buttonShare, 2);
        sViewsWithIds.put(R.id.bottomWrapper, 5);
        sViewsWithIds.put(R.id.pagerGallery, 1);
    }

    public long dirtyFlags = -1L;

    public GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives bottomWrapper, buttonClose, buttonShare, caption, index 0 as a
        // ConstraintLayout, pagerGallery and textPosition, in that order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageButton) bindings[3], (ImageButton) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[0], (MultiTouchViewPager) bindings[1], (TextView) bindings[4]);

        this.controlsBar.setTag(null);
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
            // The bit only makes hasPendingBindings report true until the first pass runs.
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
        // With nothing bound, a pass just clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
