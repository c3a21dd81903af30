package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallaro.android.R;
import com.gallaro.util.MultiTouchViewPager;

/**
 * Has no variables, so m() only clears the flags and nothing is written to any view.
 */
public class GalleryBinding extends PhotoGalleryBinding  {

    public static final z4.q_2.i_2 sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, and the constructor casts by these indices.
     * For example, bottomWrapper at 5 becomes the first ConstraintLayout argument.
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

    public GalleryBinding(z4.f_2 bindingComponent, View root) {
        // Seven slots: 0 is the root and 1 to 6 come from the id map above.
        this(bindingComponent, root, B(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GalleryBinding(z4.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageButton) bindings[3], (ImageButton) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[0], (MultiTouchViewPager) bindings[1], (TextView) bindings[4]);

        this.controlsBar.setTag(null);
        N(root);

        y();
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            // A single pending bit, so w() reports a change until the first m() pass.
            dirtyFlags = 0x1L;
        }
        H();
    }

    @Override
    public boolean C(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void m() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
