/*
 * Binds the search screen and drives the view_no_content layout embedded as a child binding.
 * Construction maps four slots, registers the child with setContainedBinding and calls
 * invalidateAll. On that full pass (bit 0x4), executeBindings fills the child with a visible
 * state, the no-results text and the empty icon. Every pass then runs
 * executeBindingsOn(noContent). invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.story.SearchViewModel;

import com.gallaro.android.R;

public class SearchFragmentBinding extends SearchBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include, view_no_content, whose binding goes into slot 1. The id table
        // then fills slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_no_content"},
            new int[] {1},
            new int[] {R.layout.view_no_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_results, 2);
        sViewsWithIds.put(R.id.search_suggestions, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public SearchFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case that onFieldChange handles,
        // localFieldId 0, which it treats as the noContent binding.
        super(bindingComponent, root, 1
            , (app.databinding.StoryHeaderBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.noContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also redraws the included layout.
        noContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // it.
        if (noContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        noContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // Only stores the model, with no dirty bit, no notification and no rebind, because no
        // binding in this class reads mViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoContentChanged((app.databinding.StoryHeaderBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNoContentChanged(StoryHeaderBaseBinding NoContent, int fieldId) {
        // Only fieldId 0 from the child sets bit 0x1 and reports the change as handled; any other
        // id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These three values never change, so they are pushed only on full invalidation. A child
        // change (bit 0x1) skips this block and relies on the child's own pending work.
        if ((dirtyFlags & 0x4L) != 0) {
            this.noContent.setHidden(Boolean.FALSE);
            this.noContent.setSecondaryText(getRoot().getResources().getString(R.string.no_results_found));
            this.noContent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.empty_saved));
        }
        // Runs every pass, so the child's pending bindings, including the three values just set,
        // execute in the same pass.
        executeBindingsOn(noContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContent
        flag 2 (0x4L): invalidateAll()
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are routed here, so the view model can be set only through setViewModel.
        return false;
    }
}
