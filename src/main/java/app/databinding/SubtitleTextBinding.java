/*
 * Shows an InfoItem's name and info text in two TextViews inside a RelativeLayout. setItem stores
 * the item in mItem and sets dirty bit 0x1, invalidateAll sets 0x2, and either one requests a
 * rebind. executeBindings takes and clears the bits under the lock. When either bit is set, it
 * writes the name to titleView and the info to subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.InfoItem;

public class SubtitleTextBinding extends DualTextBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final RelativeLayout textContainer;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public SubtitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View boundView) {
        // Three slots are found by binding tags: the RelativeLayout root in slot 0 and the two
        // text views in slots 1 and 2.
        this(bindingComponent, boundView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, boundView, 3,
                includedLayouts, viewsWithIds));
    }

    public SubtitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View boundView,
                               Object[] objects) {
        super(bindingComponent, boundView, 0,
                (TextView) objects[2],
                (TextView) objects[1]);

        this.subtitleView.setTag(null);

        this.textContainer = (RelativeLayout) objects[0];
        this.textContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(boundView);

        // Sets bit 0x2, so the first pass writes both texts even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(InfoItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 16 is the same property id that setVariable accepts for the item.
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
        InfoItem item = this.mItem;

        String itemInfo = null;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item both texts stay null, and that null is written to both views on
            // this pass.
            if (item != null) {
                // read item.info
                itemInfo = item.getInfo();
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are always written together, because both dirty bits cover them. No
            // observable is registered, so edits inside the same item show only after setItem or
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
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
            setItem((InfoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
