/*
 * Binds the home tabs screen to a BaseSectionViewModel: five LiveData values from the model drive
 * the logo, the title, the section title, the filter icon, the section list and the filter
 * container, and a click on the retry container toggles the model's filter. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears the mask under the same lock and updates only the views whose masks are hit. Bits 0x1 to
 * 0x10 follow LiveData slots 0 to 4, 0x20 marks a new view model, and 0x40 is the full refresh set
 * by invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.articles.ArticleBindingAdapters;
import callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import app.story.BaseSectionViewModel;

import com.gallaro.android.R;
import com.gallaro.view.DefaultHomeListAlertView;
import com.google.android.material.tabs.TabLayout;

public class HomeTabsBinding extends FragmentHomeBinding implements ClickCallback.ClickHandler {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array handed to the three-argument constructor; the static
     * block fills slots 10 to 22.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView sectionTitle;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout retryContainer;
    /**
     * ClickCallback with id 1 that routes back to _internalCallbackOnClick; executeBindings
     * attaches it to retryContainer during a full refresh.
     */
    public final View.OnClickListener retryClickListener;
    // Bit mask of the bindings that still have to be re-evaluated
    public long dirtyFlags;
    public final ConstraintLayout filterContainer;

    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 23 views into one array, placed by sViewsWithIds or by the layout's
        // binding tags; the other constructor then picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // saving, 1 filterToggled, 2 browseLabel, 3 dateText, 4 loading. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 4: {
                return this.onChangeFilterVisible((MutableLiveData)object, fieldId);
            }
            case 3: {
                return this.onChangeSubtitle((MutableLiveData)object, fieldId);
            }
            case 2: {
                return this.onChangeTitle((MutableLiveData)object, fieldId);
            }
            case 1: {
                return this.onChangeFilterActive((MutableLiveData)object, fieldId);
            }
            case 0: {
                return this.onChangeTabsVisible((MutableLiveData)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(BaseSectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask in executeBindings, so each value is fetched again
            // from the new model and its observer is moved to the new LiveData.
            dirtyFlags |= 0x20L;
        }
        // 27 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public final boolean onChangeTitle(final MutableLiveData liveData, final int n) {
        // Only fieldId 0, the id a LiveData observer reports, marks the binding dirty; any other
        // id returns false and leaves the mask as it is.
        if (n != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 2 is browseLabel, so this bit refreshes the sectionTitle text, not the title
            // view.
            dirtyFlags |= 0x4L;
            return true;
        }
    }

    public final boolean onChangeTabsVisible(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 0 is saving; bit 0x1 refreshes the logo visibility and the logo adapters.
            dirtyFlags |= 0x1L;
            return true;
        }
    }

    public final boolean onChangeSubtitle(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 3 is dateText; bit 0x8 refreshes the title view's text.
            dirtyFlags |= 0x8L;
            return true;
        }
    }

    public final boolean onChangeFilterVisible(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 4 is loading; bit 0x10 refreshes the filterContainer visibility.
            dirtyFlags |= 0x10L;
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The id is not checked because the retry listener is the only callback built here; with
        // no view model set, the click does nothing.
        final BaseSectionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleFilter();
        }
    }

    public final boolean onChangeFilterActive(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 1 is filterToggled; bit 0x2 refreshes the filter icon and the section list
            // visibility.
            dirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Because the mask is taken and zeroed under the lock, a change flagged while views are
        // updating sets a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseSectionViewModel viewModel = this.viewModel;
        boolean logoShown;
        int listVisibility;
        String browseText;
        String dateText;
        int filterContainerVisibility;
        int logoVisibility;
        Drawable filterDrawable;
        // 0x7F covers every bit that the setters, callbacks and invalidateAll set. When none is
        // set, the defaults in the else branch are never applied, because each view update below
        // checks its own mask.
        if ((dirtyFlags & 0x7FL) != 0L) {
            // 0x61 means the saving slot, a new model or a full refresh. Example: saving true
            // gives the logo VISIBLE (0) and logoShown true for the adapters; false, a null value
            // or no model unboxes to false and gives GONE (8).
            long savingDirty = dirtyFlags & 0x61L;
            int hiddenVisibility = 8;
            if (savingDirty != 0L) {
                LiveData saving;
                if (viewModel != null) {
                    saving = viewModel.getSaving();
                } else {
                    saving = null;
                }
                // Registering null drops the observer on the previous LiveData; a non-null value
                // is observed, and its changes come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, saving);
                logoShown = ViewDataBinding.safeUnbox(saving != null ? (Boolean) saving.getValue() : null);
                if (savingDirty != 0L) {
                    dirtyFlags |= logoShown ? 1024L : 512L;
                }
                logoVisibility = logoShown ? 0 : 8;
            } else {
                logoVisibility = 0;
                logoShown = false;
            }
            // Example: toggled true gives the close icon and a VISIBLE sectionList; false or
            // missing gives the plain filter icon and a GONE list. The drawable is resolved with
            // AppCompatResources from filterIcon's context.
            long filterDirty = dirtyFlags & 0x62L;
            if (filterDirty != 0L) {
                LiveData filterToggled;
                if (viewModel != null) {
                    filterToggled = viewModel.getFilterToggled();
                } else {
                    filterToggled = null;
                }
                updateLiveDataRegistration(1, filterToggled);
                boolean toggled = ViewDataBinding.safeUnbox(filterToggled != null ? (Boolean) filterToggled.getValue() : null);
                if (filterDirty != 0L) {
                    dirtyFlags |= toggled ? 4352L : 2176L;
                }
                listVisibility = toggled ? 0 : 8;
                Context context;
                int iconRes;
                if (toggled) {
                    context = filterIcon.getContext();
                    iconRes = R.drawable.icon_filter_close_black;
                } else {
                    context = filterIcon.getContext();
                    iconRes = R.drawable.icon_filter_black;
                }
                filterDrawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                filterDrawable = null;
                listVisibility = 0;
            }
            // The browse label text goes to sectionTitle; with no model or no LiveData the text
            // becomes null.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData browseLabel;
                if (viewModel != null) {
                    browseLabel = viewModel.getBrowseLabel();
                } else {
                    browseLabel = null;
                }
                updateLiveDataRegistration(2, browseLabel);
                if (browseLabel != null) {
                    browseText = (String) browseLabel.getValue();
                } else {
                    browseText = null;
                }
            } else {
                browseText = null;
            }
            // The date text goes to the title view. When the logo mask is hit in the same pass,
            // updateTitleForLogo runs on the title before this text is set.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData dateLiveData;
                if (viewModel != null) {
                    dateLiveData = viewModel.getDateText();
                } else {
                    dateLiveData = null;
                }
                updateLiveDataRegistration(3, dateLiveData);
                if (dateLiveData != null) {
                    dateText = (String) dateLiveData.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            // Example: loading true makes filterContainer VISIBLE; false or missing uses
            // hiddenVisibility (8, GONE).
            long loadingDirty = dirtyFlags & 0x70L;
            if (loadingDirty != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(4, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 16384L : 8192L;
                }
                filterContainerVisibility = isLoading ? 0 : hiddenVisibility;
            } else {
                filterContainerVisibility = 0;
            }
        } else {
            filterContainerVisibility = 0;
            filterDrawable = null;
            logoVisibility = 0;
            logoShown = false;
            browseText = null;
            dateText = null;
            listVisibility = 0;
        }
        // Each view update is gated by its own mask, so a single change touches only its views;
        // with only 0x2 set, just filterIcon and sectionList are updated.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.logo.setVisibility(logoVisibility);
            ArticleBindingAdapters.updateLogo(this.logo, logoShown);
            ArticleBindingAdapters.updateTitleForLogo(this.title, logoShown);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.title, dateText);
        }
        // 0x40 comes only from invalidateAll, so both tab bars are tied to the pager and the retry
        // listener is attached once per full refresh, not on each model change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.tabs.setupWithViewPager(this.pager);
            this.retryContainer.setOnClickListener(this.retryClickListener);
            this.subsectionTabs.setupWithViewPager(this.pager);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.filterIcon, filterDrawable);
            this.sectionList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.filterContainer.setVisibility(filterContainerVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionTitle, browseText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means executeBindings still has views to update.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x40 alone is enough, since every update mask above
            // includes it.
            this.dirtyFlags = 64L;
        }
        super.requestRebind();
    }

    public HomeTabsBinding(DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // 5 is the number of LiveData slots used with updateLiveDataRegistration; the array
        // indices pick the views for the parent's fields.
        super(bindingComponent, root, 5, (ImageView)array[2], (View)array[10], (TextView)array[3], (Guideline)array[18], (TabLayout)array[9], (View)array[17], (View)array[11], (ConstraintLayout)array[16], (LinearLayout)array[15], (DefaultHomeListAlertView)array[22], (View)array[19], (View)array[20], (View)array[21], (ImageView)array[7], (ViewPager)array[14], (RecyclerView)array[8], (LinearLayout)array[13], (TabLayout)array[4], (LinearLayout)array[12]);
        // invalidateAll at the end of this constructor replaces this with 0x40 alone.
        this.dirtyFlags = -1L;
        // Clears the tags the layout put on bound views so that mapBindings could find them.
        this.logo.setTag(null);
        this.title.setTag(null);
        this.tabs.setTag(null);
        this.filterIcon.setTag(null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.filterContainer = (ConstraintLayout)array[1];
        this.filterContainer.setTag(null);
        this.retryContainer = (ConstraintLayout)array[5];
        this.retryContainer.setTag(null);
        this.sectionTitle = (TextView)array[6];
        this.sectionTitle.setTag(null);
        this.sectionList.setTag(null);
        this.subsectionTabs.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view.
        this.setRootTag(root);
        this.retryClickListener = new ClickCallback(this, 1);
        // Schedules the first full bind.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.headerImageOverlay, 10);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsBackground, 11);
        HomeTabsBinding.sViewsWithIds.put(R.id.tabsBar, 12);
        HomeTabsBinding.sViewsWithIds.put(R.id.subsectionsFilter, 13);
        HomeTabsBinding.sViewsWithIds.put(R.id.pager, 14);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsContainer, 15);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsBar, 16);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsActiveView, 17);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabActiveGuideline, 18);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsLeftBottomDivider, 19);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsMiddleBottomDivider, 20);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsRightBottomDivider, 21);
        HomeTabsBinding.sViewsWithIds.put(R.id.homeTabsDefaultListAlertView, 22);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable 27 belongs to this layout; any other id returns false so the caller knows
        // it was not applied.
        if (27 == variableId) {
            setViewModel((BaseSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
