/*
 * Binds one SectionItem row. setItem marks bit 0x1 and requests a rebind; executeBindings later
 * reads the item's type and name to set the icon, its visibility and the label text.
 * invalidateAll, called from the constructor, marks bit 0x2, so the first pass runs even before an
 * item is set. That pass shows an empty label and a hidden icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallaro.android.R;

import adapter.SectionItem;
import app.articles.ArticleBindingAdapters;

public class ListItemBinding extends ListItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the disclosure icon is found by id. The root, icon and label are found through
        // their binding tags, giving 4 slots with the disclosure icon in slot 3.
        viewsWithIds.put(R.id.disclosure_icon, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // Active object dirty flags
    public long dirtyFlags = -1L;

    /**
     * Primary binding constructor
     *
     * @param bindingComponent      Component
     * @param root                  View
     */
    public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Secondary binding constructor
     *
     * @param bindingComponent      Component
     * @param root                  View
     * @param bindings              View array
     */
    public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 3 (the disclosure icon) becomes arrowView, slot 1 the icon and slot 2 the label.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (android.widget.ImageView) bindings[1], (TextView) bindings[2]);
        // The icon and label were located through binding tags, which are cleared once their
        // references are held.
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);

        setRootTag(root);

        // Populate dirty flags
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable SectionItem item) {
        this.item = item;
        synchronized (this) {
            // The lock keeps this bit from being lost if executeBindings is swapping the flags at
            // the same moment.
            dirtyFlags |= 0x1;
        }
        // Tells property listeners that variable id 16 changed, the same id setVariable routes to
        // setItem.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Update UI bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Item
        SectionItem listItem = item;

        // Text label
        String labelString = null;

        // Icon type
        int iconType = 0;

        // Is there an icon?
        boolean hasIcon = false;

        // Icon visibility
        int iconVisibility = 0;

        // Has item-dependent values?
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the type stays 0 and the label stays null, so the row falls back to
            // no icon and empty text.
            if (listItem != null) {
                iconType = listItem.getType();
                labelString = listItem.getName();
            }

            // Is there an icon for this entry?
            if (iconType != 0) {
                // Type 0 means no icon; any other value, for example 3, counts as having one.
                hasIcon = true;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags = hasIcon ? dirtyFlags|0x8L : dirtyFlags|0x4L;
            }

            // Determine visibility of the icon.
            if (hasIcon) {
                // 0 is View.VISIBLE; 8 (View.GONE) below removes the icon from layout entirely.
                iconVisibility = 0;
            } else {
                iconVisibility = 8;
            }
        }

        // Update text and views
        if ((dirtyFlags & 0x3L) != 0) {
            // The type goes to ArticleBindingAdapters.setIconType even when it is 0 and the icon
            // is about to be hidden.
            ArticleBindingAdapters.setIconType(iconView, iconType);
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(labelText, labelString);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            // A null variable reaches setItem as a null item, which binds as an empty row.
            setItem((SectionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
