package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.story.AppSettingsViewModel;
import adapter.SettingItemsAdapter;

import java.util.List;

/**
 * Bits: 0x1 means the observed settings list changed, 0x2 a new view model, 0x4 a full rebind. 0x7
 * tests all three.
 */
public class RecyclerListBinding extends ListItemBindingBase  {
    public static final z4.q_2.i_2 includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout root;

    // Control Flags
    public long mDirtyFlags = -1L;

    public RecyclerListBinding(z4.f_2 bindingComponent, View root) {
        // The 2 matches bindings[0], the root, and bindings[1], the RecyclerView.
        this(bindingComponent, root, z4.q_2.B(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public RecyclerListBinding(z4.f_2 bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed slot, id 0, which C() dispatches.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        // initialize components
        this.recyclerView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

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
            mDirtyFlags = 4;
        }
        H();
    }

    private boolean onChangeLiveData(androidx.lifecycle.b0_2 LiveData, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean C(int mLocalFieldId, Object object, int fieldId
    ) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.b0_2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AppSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        f(27);
        super.H();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppSettingsViewModel viewModel = this.viewModel;
        List viewModelSettingsItemsGetValue = null;
        androidx.lifecycle.y_2 viewModelSettingsItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model the list stays null, and setItems receives null.
            if (viewModel != null) {
                // read viewModel.settingsItems
                viewModelSettingsItems = viewModel.getSettingsItems();
            }
            Q(0, viewModelSettingsItems);


            // The list is read only when its holder exists. Otherwise null goes to setItems.
            if (viewModelSettingsItems != null) {
                // read viewModel.settingsItems.getValue()
                viewModelSettingsItemsGetValue = (List) viewModelSettingsItems.f();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            SettingItemsAdapter.setItems(this.recyclerView, viewModelSettingsItemsGetValue);
        }
    }

}
