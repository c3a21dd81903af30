/*
 * Connects the story pager screen's views to a view-model slot. The two-argument constructor scans
 * the inflated tree with mapBindings, and the three-argument one casts each found view by slot
 * index into the base class fields. It then tags the root and marks everything dirty. No
 * observable fields or expressions are bound, so executeBindings only clears the dirty flags and
 * setViewModel just stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallaro.android.R;
import com.gallaro.feature.audio.AudioPlayerBottomSheetContainer;
import com.gallaro.view.SpringImageButton;

import app.story.StoryListViewModel;

/**
 * Binding class for the story pager layout with the audio player sheet
 */
public class AudioPlayerBinding extends AudioPlayerBindingBase
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Observable object dirty flags
    public long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so 11 ids need
        // 12 entries, which matches the count passed to mapBindings. For example,
        // R.id.audio_player_bottom_sheet lands in slot 4, which the constructor casts to
        // AudioPlayerBottomSheetContainer.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pager, 1);
        viewsWithIds.put(R.id.progressBarStory, 2);
        viewsWithIds.put(R.id.audio_sheet_container, 3);
        viewsWithIds.put(R.id.audio_player_bottom_sheet, 4);
        viewsWithIds.put(R.id.bottomBar, 5);
        viewsWithIds.put(R.id.buttonTextSize, 6);
        viewsWithIds.put(R.id.buttonSaveStory, 7);
        viewsWithIds.put(R.id.buttonShareStory, 8);
        viewsWithIds.put(R.id.buttonCommentOnStory, 9);
        viewsWithIds.put(R.id.buttonNextStory, 10);
        viewsWithIds.put(R.id.textNextStory, 11);
    }

    /**
     * Primary binding constructor
     *
     * @param bindingComponent     Component
     * @param root                 Default view
     */
    public AudioPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    /**
     * Secondary binding constructor
     *
     * @param bindingComponent    Component
     * @param root                Default view
     * @param bindings            Bindings array
     */
    public AudioPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (bottom sheet)
        // comes first, then slot 3 (coordinator), and so on. Moving an id therefore means updating
        // both viewsWithIds and these casts. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (AudioPlayerBottomSheetContainer) bindings[4], (CoordinatorLayout) bindings[3], (Toolbar) bindings[5],
                (ImageButton) bindings[9], (LinearLayout) bindings[10], (SpringImageButton) bindings[7], (ImageButton) bindings[8],
                (ImageButton) bindings[6], (ViewPager2) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[11]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);

        // Stores this binding in the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Populate dirty flags
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    // Set view model
    @Override
    public void setViewModel(@Nullable StoryListViewModel viewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Makes bit 0x2 the only pending bit, replacing the all-ones initial value;
            // hasPendingBindings reports true until the next executeBindings zeroes it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; returning false tells the caller that this layout does not know
        // the id.
        return false;
    }
}
