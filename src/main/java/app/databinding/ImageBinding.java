/*
 * Binds an Image into the PhotoDraweeView held by PhotoBinding. setImage stores the image, sets
 * bit 0x1, notifies property id 7 and requests a rebind. executeBindings hands the image to
 * ArticleBindingAdapters.setImage when that bit or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaro.model.Image;

public class ImageBinding extends PhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Both slots are found by tag: 0 becomes container, and 1 is the view that PhotoBinding
        // keeps as photo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.photodraweeview.PhotoDraweeView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass binds the current
        // image, even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setImage(@Nullable Image image) {
        this.mImage = image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step, so a setImage that arrives mid-pass
        // requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallaro.model.Image presenterImage = mImage;

        // After setImage(img), the flags are 0x1, which matches 0x3, so img is bound. After
        // invalidateAll, they are 0x2, which also matches, so the same mImage is bound again.
        if ((dirtyFlags & 0x3L) != 0) {
                    app.articles.ArticleBindingAdapters.setImage(this.photo, presenterImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): invalidateAll()
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is accepted. Other ids return false, and a value that is not an Image throws
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setImage((Image) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
