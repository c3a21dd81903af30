/*
 * Binds one link row from a Section. setLink stores the section and marks bit 0x1, and
 * invalidateAll marks 0x2. When either bit is set, executeBindings copies the title into the text
 * view and picks the icon from isZone. The constructor maps three views, clears their tags and
 * requests a full first bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.Section;

import com.gallaro.android.R;

public class LinkItemBinding extends LinkItemBindingBase  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout root;
    public final ImageView icon;

    // Control Flags
    public long mDirtyFlags = -1L;

    public LinkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public LinkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title view lives in the base class; root and icon are held here, and the local
        // field count of 0 leaves nothing to observe.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // initialize components
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.title.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and falls inside the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void setLink(Section link) {
        this.mLink = link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the id that setVariable maps back to setLink.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section link = mLink;
        String linkGetTitle = null;
        Drawable linkIcon = null;
        boolean linkIsZone = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null link leaves the title null and isZone false, so the row shows no text and the
            // arrow icon.
            if (link != null) {
                // read link.getTitle()
                linkGetTitle = link.getTitle();
                // read link.isZone()
                linkIsZone = link.isZone();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(linkIsZone) {
                        // 0x8 marks the zone branch and 0x4 the non-zone branch.
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (link.isZone()) ? (icon_browser) : (icon_arrow_black)
                linkIcon = null;

                // Zone links get icon_browser and others icon_arrow_black; the drawable is looked
                // up again on every pass where the mask matches.
                linkIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), ((linkIsZone) ? (R.drawable.icon_browser) : (R.drawable.icon_arrow_black)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, linkIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, linkGetTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            // A value of the wrong type throws ClassCastException; any other id returns false.
            setLink((Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
