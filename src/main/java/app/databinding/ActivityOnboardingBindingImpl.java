/*
 * Concrete onboarding binding that finds the layout's views once and hands them to the base
 * holder. It keeps only a dirty flag, because this layout declares no variables or observed
 * fields. The constructor maps the views, clears the root's tag and sets its own root tag, then
 * calls invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings has
 * nothing to copy and only clears the flag, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gallaro.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root view, which
     * has no entry here, so the indices run from 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topWrapper, 1);
        sViewsWithIds.put(R.id.textWelcome, 2);
        sViewsWithIds.put(R.id.imageLogo, 3);
        sViewsWithIds.put(R.id.pagerSlides, 4);
        sViewsWithIds.put(R.id.bottomWrapper, 5);
        sViewsWithIds.put(R.id.pagerIndicator, 6);
        sViewsWithIds.put(R.id.buttonSkip, 7);
        sViewsWithIds.put(R.id.buttonNext, 8);
        sViewsWithIds.put(R.id.buttonSecondary, 9);
        sViewsWithIds.put(R.id.buttonComplete, 10);
    }

    public ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the static table: for example, bindings[5] is the view with id
        // bottomWrapper and goes to the first view argument. A mismatched index throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (MaterialButton) bindings[10], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TabLayout) bindings[6], (ViewPager) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[1]);
        // -1 sets every bit, but invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1;
        this.rootWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
