/*
 * Shows one date in a text view inside a linear layout. setDate stores the value, sets bit 0x1,
 * notifies property id 4 and requests a rebind. executeBindings then passes the date to
 * ArticleBindingAdapters.setDate when the date bit or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

public class DateBinding extends DateBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final TextView dateText;

    public DateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table, so both slots are found by tag: 0 is the date container and 1 is
        // the date text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dateContainer = (LinearLayout) bindings[0];
        this.dateContainer.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass draws the date even
        // while it is still null.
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
    public void setDate(@Nullable Date date) {
        this.mDate = date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setDate call during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date presenterDate = mDate;

        // Either bit of mask 0x3 triggers the update. For example, setDate(d) leaves 0x1, and 0x1
        // & 0x3 is nonzero, so d is bound. A null date is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                    app.articles.ArticleBindingAdapters.setDate(this.dateText, presenterDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): invalidateAll()
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the only variable. Any other id returns false, and a value that is not a Date
        // throws ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setDate((Date) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
