/*
 * Locates a static image and two text views that have no binding expressions, and exposes them.
 * Nothing is ever bound to these views. viewsWithIds lets mapBindings find the image and text
 * views by resource id in slots 1 to 3, and the root is slot 0. setVariable accepts no variable,
 * and executeBindings only clears the single invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallaro.android.R;

public class ImageTitleBinding extends AbstractTitleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageMain, 1);
        viewsWithIds.put(R.id.textTitle, 2);
        viewsWithIds.put(R.id.textSubtitle, 3);
    }

    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public ImageTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View boundView) {
        this(bindingComponent, boundView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, boundView, 4,
                includedLayouts, viewsWithIds));
    }

    public ImageTitleBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View boundView,
                             Object[] objects) {
        // Slot 3 is passed as titleText and slot 2 as subtitleText, the reverse of their ids, and
        // the base class getters account for this.
        super(bindingComponent, boundView, 0,
                (ImageView) objects[1],
                (TextView) objects[3],
                (TextView) objects[2]);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(boundView);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the bit that invalidateAll set, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
