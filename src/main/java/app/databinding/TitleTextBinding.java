package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Bit 0x1 marks a new title and 0x2 a full rebind. m() applies the label when either is set, since
 * 0x3 covers both.
 */
public class TitleTextBinding extends ViewBindingBase  {

    public static final z4.q_2.i_2 includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView label;

    // Control Flags
    public long mDirtyFlags = -1L;

    public TitleTextBinding(z4.f_2 bindingComponent, View root) {
        // The 1 matches the single slot, bindings[0], that the next constructor reads.
        this(bindingComponent, root, z4.q_2.B(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    public TitleTextBinding(z4.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize components
        this.label = (TextView) bindings[0];
        this.label.setTag(null);

        this.N(root);
        y();
    }
    @Override
    public boolean w() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Replaces the -1 start value with only the full-rebind bit, so w() stays true until
            // m() runs.
            mDirtyFlags = 2;
        }
        H();
    }


    @Override
    public boolean C(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        f(25);
        super.H();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A bit set by a setter after this
        // point stays set for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleJavaLangString = null;

        titleJavaLangString = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            a5.c_2.b(this.label, titleJavaLangString);
        }
    }

}
