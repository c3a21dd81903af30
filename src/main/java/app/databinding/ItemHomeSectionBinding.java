package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SectionListItemsAdapter;
import java.util.List;
import app.story.LatestItemsViewModel;
import z4.f_2;
import z4.q_2;

public class ItemHomeSectionBinding extends ListBinding {
    public static final q_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout container;
    // Bits: 1 items, 2 view model, 4 full rebind
    public long dirtyFlags;

    public ItemHomeSectionBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, B(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHomeSectionBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // One local field (id 0). It holds the items holder passed to Q(0, ...) in m().
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.list.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        N(root);
        y();
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        H();
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(LatestItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The view model is stored under bit 2, which is part of mask 7 in m().
        f(27);
        super.H();
    }

    @Override
    public boolean C(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((b0_2) object, fieldId);
    }

    /**
     * Despite its name, this receives changes of the items holder (local id 0) and sets bit 1.
     */
    public final boolean onChangeViewModel(b0_2 ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void m() {
        long dirtyFlags2;
        List list;
        // Flags are taken and cleared under the lock, so changes that arrive mid-pass mark the
        // binding dirty again.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LatestItemsViewModel viewModel = this.mViewModel;
        // 7 = items(1) + view model(2) + full rebind(4). Any one of them re-reads the list.
        if ((dirtyFlags2 & 7) != 0) {
            y_2 items = viewModel != null ? viewModel.getItems() : null;
            Q(0, items);
            if (items != null) {
                list = (List) items.f();
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        if ((dirtyFlags2 & 7) != 0) {
            // With no view model or no holder, setItems receives a null list.
            SectionListItemsAdapter.setItems(this.list, list);
        }
    }
}
