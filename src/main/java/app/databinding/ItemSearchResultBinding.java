/*
 * Binds a search-result row whose single view shows the result's name and is dimmed once read.
 * setResult and setRead store a value, set a dirty bit under the object lock and request a rebind.
 * executeBindings takes and clears the bits, then updates only the text or alpha they touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_search_result as the mapper builds it: one root view (the result's name) and the variables
 * result and read.
 */
public class ItemSearchResultBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final View mboundView0;

    public app.article.SearchResult mResult;

    public Boolean mRead;

    // 0x1: result, 0x2: read, 0x4: invalidateAll
    public long mDirtyFlags = -1L;

    public ItemSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, which the three-argument constructor takes from
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x4, so the first pass sets both the text and the
        // alpha.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setResult(app.article.SearchResult result) {
        this.mResult = result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setRead(Boolean read) {
        this.mRead = read;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so result and read can be set only through setResult and
        // setRead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so a setter that runs during this pass
            // marks the next one.
            mDirtyFlags = 0;
        }
        // The row is the result's name; a read result is dimmed.
        if ((dirtyFlags & 0x5L) != 0 && mboundView0 instanceof android.widget.TextView) {
            ((android.widget.TextView) mboundView0).setText(mResult != null ? mResult.getName() : null);
        }
        // A null read unboxes to false and gives alpha 1.0. setRead(true) alone sets 0x2, which
        // misses 0x5, so only the alpha changes, to 0.6.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setAlpha(safeUnbox(mRead) ? 0.6f : 1.0f);
        }
    }
}
