/*
 * Binds the story header row. Setters store icon, hidden, secondaryText and primaryText, mark bits
 * 0x1, 0x4, 0x2 and 0x8, and request a rebind. executeBindings rewrites only the changed parts.
 * The hidden flag swaps two groups of views: thumbnail, title and summary show when not hidden,
 * while share, save, play, date and author show only when hidden. invalidateAll's bit 0x10 is in
 * every mask, so the first pass writes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoryHeaderBinding extends StoryHeaderBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * No id-only views: all nine views are tagged and fill slots 0 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Dirty bits: 0x1 icon, 0x2 secondary text, 0x4 hidden, 0x8 primary text, 0x10 full
     * invalidate.
     */
    public long dirtyFlags = -1;

    public StoryHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public StoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: share 4, save 5, thumbnail 1, play 6, date 8, author 7, title
        // 3, summary 2, and the root is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.shareIcon.setTag(null);
        this.saveIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.playIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.Boolean hidden = this.hidden;
        java.lang.String primaryText = this.primaryText;
        // Mask 0x14 means hidden changed or a full invalidate. If neither holds, both visibility
        // values stay 0 but are never written, because the apply step tests the same mask.
        long hiddenFlags = dirtyFlags & 0x14L;
        int goneWhenHidden;
        // Starts at 0, which is View.VISIBLE, and becomes GONE when not hidden. Example: hidden
        // true gives VISIBLE here and GONE for goneWhenHidden, while hidden null or false gives
        // the reverse.
        int visibleWhenHidden = 0;

        if (hiddenFlags != 0) {
            boolean isHidden = safeUnbox(hidden);
            if (hiddenFlags != 0) {
                // Bits 0x20 to 0x100 only record the branch; none of the masks below read them.
                dirtyFlags |= isHidden ? 0x140L : 0xa0L;
            }
            goneWhenHidden = isHidden ? View.GONE : View.VISIBLE;
            if (!isHidden) {
                visibleWhenHidden = View.GONE;
            }
        } else {
            goneWhenHidden = 0;
        }
        long primaryTextFlags = dirtyFlags & 0x18L;
            // Mask 0x11 means the icon changed or a full invalidate. The drawable goes to the
            // thumbnail.
            if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnail, icon);
            }
            // primaryText fills titleText and secondaryText fills summaryText, each under its own
            // bit plus 0x10.
            if (primaryTextFlags != 0) {
                TextViewBindingAdapter.setText(this.titleText, primaryText);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.summaryText, secondaryText);
            }
            // One pass switches all eight views, so the two groups never show at the same time
            // after a bind.
            if ((dirtyFlags & 0x14L) != 0) {
                this.shareIcon.setVisibility(visibleWhenHidden);
                this.saveIcon.setVisibility(visibleWhenHidden);
                this.thumbnail.setVisibility(goneWhenHidden);
                this.playIcon.setVisibility(visibleWhenHidden);
                this.dateText.setVisibility(visibleWhenHidden);
                this.authorText.setVisibility(visibleWhenHidden);
                this.titleText.setVisibility(goneWhenHidden);
                this.summaryText.setVisibility(goneWhenHidden);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int fieldId, Object observable, int fieldNumber) {
        return false;

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x10, which masks 0x11, 0x12, 0x14 and 0x18 all contain.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (15 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (25 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (24 == variableId) {
            setPrimaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
