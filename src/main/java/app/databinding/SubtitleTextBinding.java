package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.InfoItem;

/**
 * Binds an InfoItem's name and info to two text views. Bits in dirtyFlags: 0x1 item replaced, 0x2
 * full rebind from y(); the 0x3 mask means either.
 */
public class SubtitleTextBinding extends DualTextBinding {
    public static final z4.q_2.i_2 includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final RelativeLayout textContainer;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public SubtitleTextBinding(z4.f_2 bindingComponent, View boundView) {
        // The array holds three entries: 0 the container, 1 and 2 the two text views.
        this(bindingComponent, boundView, z4.q_2.B(bindingComponent, boundView, 3,
                includedLayouts, viewsWithIds));
    }

    public SubtitleTextBinding(z4.f_2 bindingComponent,
                               View boundView,
                               Object[] objects) {
        super(bindingComponent, boundView, 0,
                (TextView) objects[2],
                (TextView) objects[1]);

        this.infoText.setTag(null);

        this.textContainer = (RelativeLayout) objects[0];
        this.textContainer.setTag(null);
        this.nameText.setTag(null);
        N(boundView);

        y();
    }

    @Override
    public boolean C(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(InfoItem Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        f(16);
        super.H();
    }

    @Override
    public void m() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfoItem item = this.item;

        String itemInfo = null;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item clears both texts.
            if (item != null) {
                // read item.info
                itemInfo = item.getInfo();
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            a5.c_2.b(this.infoText, itemInfo);
            a5.c_2.b(this.nameText, itemName);
        }
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            // Sets only the rebind bit, which the 0x3 mask in m() covers.
            dirtyFlags = 0x2L;
        }

        H();
    }
}
