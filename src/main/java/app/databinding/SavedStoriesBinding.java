/*
 * Binds the saved stories screen to a StoryListViewModel: a swipe-to-refresh list, an included
 * no-content header and a load-more background. setViewModel sets bit 0x40. executeBindings then
 * reads six observables, registers each in slots 0 to 5 so that later changes return through
 * onFieldChange with their own bit, and applies only the parts whose bits are set. invalidateAll
 * sets 0x80, which also pushes the fixed empty-state texts, the icon and the refresh listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallaro.android.BR;
import com.gallaro.android.R;

import app.story.StoryListViewModel;
import app.articles.ArticleBindingAdapters;
import callback.RefreshCallback;

public class SavedStoriesBinding extends RefreshableListBinding implements RefreshCallback.RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // There are five slots: root 0, refresh layout 1 and recycler 2 found by tag, the included
        // layout in 3 and listHeading in 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) includes view_no_content, whose binding goes into slot 3 and is later
        // cast to StoryHeaderBaseBinding.
        includedLayouts.setIncludes(0, new String[]{"view_no_content"}, new int[]{3}, new int[]{R.layout.view_no_content});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listHeading, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    // Property update flags
    public long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param bindingComponent Component
     * @param root             View
     */
    public SavedStoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Second constructor
     *
     * @param bindingComponent Component
     * @param root             View
     * @param bindings         Bindings
     */
    public SavedStoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves one registration slot per watched source: loading, header padding, header
        // height, header binding, load-more and saved footer.
        super(bindingComponent, root, 6, (RecyclerView) bindings[2], (TextView) bindings[4], (StoryHeaderBaseBinding) bindings[3], (SwipeRefreshLayout) bindings[1]);

        this.recycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the header as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.header);
        this.refreshLayout.setTag(null);

        setRootTag(root);

        // Listeners
        this.refreshListener = new RefreshCallback(this, 1);
        
        // Invalidate (includes "dirty" flags)
        invalidateAll();
    }

    // Loading state of the view model
    private boolean onChangeStateVm(ObservableBoolean s, int fieldId) {
        // Only whole-object changes (BR._all) mark the bit; any other field id is ignored and no
        // rebind follows.
        if (fieldId != BR._all) {
            return false;
        }

        synchronized (this) {
            // Bit 0x1 is in mask 0xc1, which recomputes loading and the refresh spinner.
            this.dirtyFlags |= 1;
        }

        return true;
    }

    // Header padding value
    public final boolean onChangeHeaderPaddingVm(MutableLiveData b, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        
        synchronized (this) {
            // Bit 0x2 affects only the header's top padding.
            this.dirtyFlags |= 2;
        }
        
        return true;
    }

    // Header height value
    public final boolean onChangeHeaderHeightVm(MutableLiveData s, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        
        synchronized (this) {
            // Bit 0x4 affects only the list's top padding.
            this.dirtyFlags |= 4;
        }
        
        return true;
    }
    
    // Included no-content binding
    public final boolean onChangeEmptyVm(StoryHeaderBaseBinding afile, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }

        synchronized (this) {
            // Bit 0x8 lies outside 0xf7, so a header change computes nothing here; the header
            // still rebinds itself through executeBindingsOn.
            this.dirtyFlags |= 8;
        }

        return true;
    }

    // Load-more visibility
    public final boolean onChangeLoadMoreVisibleVm(ObservableField<Boolean> b, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }

        synchronized (this) {
            // Bit 0x10 recomputes the root background.
            this.dirtyFlags |= 0x10;
        }

        return true;
    }

    // Saved footer visibility
    public final boolean onChangeVisibilityVm(ObservableField<Boolean> b, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }

        synchronized (this) {
            // Bit 0x20 recomputes the header's visibility.
            this.dirtyFlags |= 0x20;
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers 0, 1, 2, 4 and 5 match the indices passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateVm((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeaderPaddingVm((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeHeaderHeightVm((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeEmptyVm((StoryHeaderBaseBinding) object, fieldId);
            case 4 :
                return onChangeLoadMoreVisibleVm((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeVisibilityVm((ObservableField<Boolean>) object, fieldId);
        }

        // Fallback
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes LiveData as well, so it needs the same owner for its LiveData to be
        // observed.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    // Set view model
    @Override
    public void setViewModel(@Nullable StoryListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every value mask, so a new model recomputes all six values and
            // re-registers their observers.
            this.dirtyFlags |= 0x40;
        }
        // 27 is also the id that setVariable routes to this method.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    // Update UI bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // for the next pass.
            this.dirtyFlags = 0;
        }

        // View model state
        ObservableBoolean vmState = null;

        // Are we loading?
        boolean isLoading = false;

        // Is pull-to-refresh active?
        boolean isRefreshing = false;

        // Hidden flag for the included header
        boolean isVisible = false;

        // Dimension
        float headerHeight = 0;
        
        // Padding
        float headerPadding = 0;

        // Should load more be visible?
        boolean isMoreVisible = false;

        // Background color
        int backgroundColor = 0;

        // Is the included header visible?
        boolean isHeadlineVisible = false;

        // Visibility
        int headlineVisibility = 0;

        // Has at least one value?
        if ((dirtyFlags & 0xf7L) != 0) {
            // Has state value?
            if ((dirtyFlags & 0xc1L) != 0) {
                // Assign field
                if (this.viewModel != null) {
                    // The registration just below swaps slot 0 to the new observable, or drops it
                    // when this is null.
                    vmState = this.viewModel.isLoading();
                }

                // Update field
                updateRegistration(0, vmState);

                // Get value from field
                boolean stateBoolean = false;
                if (vmState != null) {
                    stateBoolean = vmState.get();
                }

                // Save value
                isLoading = stateBoolean;
            }

            // Has header padding.
            if ((dirtyFlags & 0xc2L) != 0) {
                // Get object value
                LiveData<Float> vmHeaderMargin = null;
                if (viewModel != null) {
                    vmHeaderMargin = viewModel.getHeaderPadding();
                }

                // Update field
                updateLiveDataRegistration(1, vmHeaderMargin);

                // Store value
                Float headerMarginFloat = null;
                if (vmHeaderMargin != null) {
                    // A null LiveData or unset value unboxes to 0 below; for example, with no
                    // model the header padding is 0.
                    headerMarginFloat = vmHeaderMargin.getValue();
                }

                // Get primitive value
                headerPadding = ViewDataBinding.safeUnbox(headerMarginFloat);
            }

            // Has height value?
            if ((dirtyFlags & 0xc4L) != 0) {
                // Get object value
                LiveData<Float> vmHeaderHeight = null;
                if (viewModel != null) {
                    vmHeaderHeight = viewModel.getHeaderHeight();
                }

                // Update field
                updateLiveDataRegistration(2, vmHeaderHeight);

                // Store value
                Float heightFloat = null;
                if (vmHeaderHeight != null) {
                    heightFloat = vmHeaderHeight.getValue();
                }

                // Get primitive value
                headerHeight = ViewDataBinding.safeUnbox(heightFloat);
            }

            // More visibility
            if ((dirtyFlags & 0xd0L) != 0) {
                // Get object value
                ObservableField<Boolean> vmIsVisible = null;
                if (viewModel != null) {
                    vmIsVisible = viewModel.getLoadMoreVisible();
                }

                // Update field
                updateRegistration(4, vmIsVisible);

                // Store value
                Boolean booleanObject = null;
                if (vmIsVisible != null) {
                    booleanObject = (Boolean) vmIsVisible.get();
                }

                // Get primitive value
                isMoreVisible = ViewDataBinding.safeUnbox(booleanObject);

                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags = isMoreVisible ? dirtyFlags|0x800L : dirtyFlags|0x400L;
                }

                // Determine background color
                if (isMoreVisible) {
                    // While load-more shows, the root takes the colorBackgroundLightSecondary
                    // theme attribute; otherwise it takes colorTransparent.
                    backgroundColor = R.attr.colorBackgroundLightSecondary;
                } else {
                    backgroundColor = R.attr.colorTransparent;
                }
            }

            // Update header visibility
            if ((dirtyFlags & 0xe0L) != 0) {
                // Get saved data state
                ObservableField<Boolean> vmIsVisible = null;
                Boolean isVisibleObject = null;

                // Get object value
                if (viewModel != null) {
                    // The saved footer flag decides whether the included header is shown.
                    vmIsVisible = viewModel.getSavedFooterVisible();
                }

                // Update field
                updateRegistration(5, vmIsVisible);

                // Get value from object
                if (vmIsVisible != null) {
                    isVisibleObject = (Boolean) vmIsVisible.get();
                }

                // Get bool value
                isHeadlineVisible = ViewDataBinding.safeUnbox(isVisibleObject);

                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags = isHeadlineVisible ? dirtyFlags|0x200L : dirtyFlags|0x100L;
                }

                // Determine visibility
                if (isHeadlineVisible) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    headlineVisibility = 0;
                } else {
                    headlineVisibility = 8;
                }
            }

            // Hidden unless this is the saved section
            if ((dirtyFlags & 0xc0L) != 0) {
                // Assign field
                if (viewModel != null) {
                    isVisible = viewModel.isSavedSection();
                }
                // The header is hidden unless the model is the saved section; with no model,
                // isVisible starts false, flips to true, and the header is hidden.
                isVisible = !isVisible;
            }

            // Render pull-to-refresh visual state
            if ((dirtyFlags & 0xc1L) != 0) {
                // The spinner mirrors the model's loading flag.
                isRefreshing = isLoading;
            }
        }

        // Apply header height to the list
        if ((dirtyFlags & 0xc4L) != 0) {
            // The header height becomes the recycler's top padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(recycler, headerHeight);
        }

        // Update background color
        if ((dirtyFlags & 0xd0L) != 0) {
            ArticleBindingAdapters.setBackgroundAttr(rootLayout, backgroundColor);
        }

        // Update header visibility
        if ((dirtyFlags & 0xe0L) != 0) {
            header.getRoot().setVisibility(headlineVisibility);
        }

        // Apply header padding
        if ((dirtyFlags & 0xc2L) != 0) {
            View headerRoot = header.getRoot();
            // The header padding pads the header's own root, separately from the list padding
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(headerRoot, headerPadding);
        }

        // Hide containing header
        if ((dirtyFlags & 0xc0L) != 0) {
            header.setHidden(isVisible);
        }

        // Text handlers
        if ((dirtyFlags & 0x80L) != 0) {
            // Get text and set on text views.
            String headerText1 = getRoot().getResources().getString(R.string.empty_saved_title);
            // The texts, icon and refresh listener never change, so they are set only on the
            // invalidate pass (0x80). The title string goes to the secondary text and the body
            // string to the primary text.
            header.setSecondaryText(headerText1);

            String headerText2 = getRoot().getResources().getString(R.string.empty_saved_body);
            header.setPrimaryText(headerText2);

            // Drawable
            Drawable headerBmp = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.empty_saved);
            header.setIcon(headerBmp);

            // Add listener for 'pull-to-refresh' behavior.
            refreshLayout.setOnRefreshListener(refreshListener);
        }

        // Update pull-to-refresh state
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs whenever the loading flag, the model or the invalidate bit changes.
            refreshLayout.setRefreshing(isRefreshing);
        }

        // Update binding for contained header view
        ViewDataBinding.executeBindingsOn(header);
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
        // A pending header update keeps this binding pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Notifies that all variables may have changed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        // Invalidates the header as well, so its own expressions are rebound on the first pass.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Handler method for pull-to-refresh.
     */
    @Override
    public final void _internalCallbackOnRefresh(int eventIdx) {
        StoryListViewModel vm = this.viewModel;

        if (vm != null) {
            // The spinner is not stopped here; it follows the model's loading flag through slot 0.
            vm.refreshSection();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
