package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.Section;

import com.gallaro.android.R;

/**
 * Bits: 0x1 means a new link, 0x2 a full rebind, and 0x3 tests both. 0x4 and 0x8 only record the
 * zone choice.
 */
public class LinkItemBinding extends LinkItemBindingBase  {
    public static final z4.q_2.i_2 includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout root;
    public final ImageView icon;

    // Control Flags
    public long mDirtyFlags = -1L;

    public LinkItemBinding(z4.f_2 bindingComponent, View root) {
        // The 3 matches slots 0 to 2: root, title and icon.
        this(bindingComponent, root, z4.q_2.B(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public LinkItemBinding(z4.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // initialize components
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.title.setTag(null);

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
            mDirtyFlags = 2;
        }
        H();
    }


    @Override
    public boolean C(int mLocalFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void setLink(Section link) {
        this.mLink = link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        f(16);
        super.H();
    }

    @Override
    public void m() {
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


            // A null link leaves the title null and isZone false, so the arrow icon is shown.
            if (link != null) {
                // read link.getTitle()
                linkGetTitle = link.getTitle();
                // read link.isZone()
                linkIsZone = link.isZone();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(linkIsZone) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (link.isZone()) ? (icon_browser) : (icon_arrow_black)
                linkIcon = null;

                // The drawable is looked up on every pass that reaches here, even when the zone
                // choice has not changed.
                linkIcon = k.a_2.b(icon.getContext(), ((linkIsZone) ? (R.drawable.icon_browser) : (R.drawable.icon_arrow_black)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            a5.b_2.a(this.icon, linkIcon);
            a5.c_2.b(this.title, linkGetTitle);
        }
    }

}
