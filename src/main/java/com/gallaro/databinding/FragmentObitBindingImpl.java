/*
 * Pushes story detail state from the view model into the fragment_obit views. Setters and
 * observable callbacks OR cause bits into mDirtyFlags under the binding's lock and ask for a
 * rebind; executeBindings then takes and clears those bits in one step and updates only the view
 * groups whose masks they hit. The story LiveData feeds the image, title, date text and two
 * visibility views, the loading ObservableBoolean feeds mboundView1's visibility, and
 * isBodyLoading feeds mboundView7's. Each pass re-registers the loading flag in slot 0 and the
 * story in slot 1, so their later changes come back through onFieldChange.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallaro.android.R;

public class FragmentObitBindingImpl extends FragmentObitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 18 of the bindings array; slots 0 through 7 hold the
        // root and the views whose tags the constructor clears, giving the 19 slots mapBindings is
        // told to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 8);
        sViewsWithIds.put(R.id.topAdContainer, 9);
        sViewsWithIds.put(com.gallaro.R.id.topAdHeaderText, 10);
        sViewsWithIds.put(com.gallaro.R.id.topAdDivider, 11);
        sViewsWithIds.put(R.id.topAd, 12);
        sViewsWithIds.put(R.id.headerContentContainer, 13);
        sViewsWithIds.put(R.id.headerTopView, 14);
        sViewsWithIds.put(R.id.headerTopCloudsView, 15);
        sViewsWithIds.put(R.id.webBodyContainer, 16);
        sViewsWithIds.put(R.id.bodyFooter, 17);
        sViewsWithIds.put(R.id.bannerAd, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentObitBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 19-slot array indexed as in
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentObitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local observable slots, which onFieldChange treats as 0 for the loading flag
        // and 1 for the story; the bindings entries are cast in the base constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (com.gallaro.view.AppBannerAd) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.gallaro.view.AppBannerAd) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clears the tags mapBindings used to find each bound view, leaving those tags free.
        this.contentScrollView.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x20 and schedules the first pass, so every view group binds
        // once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 lies inside every mask executeBindings tests
                // (0x24, 0x29, 0x2a, 0x2b), so other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 9, 26 and 4 are the same ids the setters pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (9 == variableId) {
            setIsBodyLoading((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setViewModel((app.story.StoryDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setCommentsCallout((com.gallaro.model.Callout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls only inside mask 0x24, so the next pass updates just mboundView7; for example,
     * true makes it VISIBLE while false or null makes it GONE.
     */
    public void setIsBodyLoading(@Nullable java.lang.Boolean IsBodyLoading) {
        this.mIsBodyLoading = IsBodyLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8 hits both 0x29 and 0x2a, so the next pass rereads loading and story from the new
     * model and moves slots 0 and 1 onto its observables.
     */
    public void setViewModel(@Nullable app.story.StoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCommentsCallout(@Nullable com.gallaro.model.Callout CommentsCallout) {
        this.mCommentsCallout = CommentsCallout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStory((androidx.lifecycle.MutableLiveData<app.article.Story>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 denotes a change to the observable as a whole; only that case marks bit 0x1,
        // which selects mask 0x29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStory(androidx.lifecycle.MutableLiveData<app.article.Story> ViewModelStory, int fieldId) {
        // Marks bit 0x2, which selects mask 0x2a for the story views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during the pass sets
        // fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBodyLoading = mIsBodyLoading;
        java.lang.String viewModelStoryExtra = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoading = false;
        int viewModelStoryHasExtraViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<app.article.Story> viewModelStory = null;
        int isBodyLoadingViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsBodyLoading = false;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        java.lang.String viewModelStoryGetTitle = null;
        app.article.Story viewModelStoryValue = null;
        boolean viewModelStoryHasExtra = false;
        app.story.StoryDetailViewModel viewModel = mViewModel;
        com.gallaro.model.Image viewModelStoryValueMainImage = null;

        // safeUnbox turns a null mIsBodyLoading into false, so null gives GONE just like false.
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(isBodyLoading)
            safeUnboxIsBodyLoading = safeUnbox(isBodyLoading);
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxIsBodyLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isBodyLoading ? View.VISIBLE : View.GONE
            isBodyLoadingViewVISIBLEViewGONE = ((safeUnboxIsBodyLoading) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x2b is the union of 0x29 and 0x2a, so the view model is read whenever either group is
        // dirty.
        if (((dirtyFlags & 0x2bL)) != 0) {
            // 0x29 is 0x20 | 0x8 | 0x1: a full refresh, a new view model or a change of the
            // loading flag.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // Re-points slot 0 at the current flag, which is null when the view model is
                    // null, so later flag changes call onFieldChange with slot 0.
                    updateRegistration(0, viewModelLoading1);


                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoading1.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2a is 0x20 | 0x8 | 0x2: a full refresh, a new view model or a new story value.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.story
                        viewModelStory = viewModel.getStory();
                    }
                    updateLiveDataRegistration(1, viewModelStory);


                    if (viewModelStory != null) {
                        // read viewModel.story.getValue()
                        viewModelStoryValue = viewModelStory.getValue();
                    }


                // Without a story value, the title, extra and image stay null and hasExtra stays
                // false; for example, a story LiveData holding null clears both texts, passes a
                // null image and hides mboundView5 and mboundView6.
                if (viewModelStoryValue != null) {
                    // read viewModel.story.getValue().getExtra()
                    viewModelStoryExtra = viewModelStoryValue.getExtra();
                    // read viewModel.story.getValue().mainImage()
                    viewModelStoryValueMainImage = viewModelStoryValue.mainImage();
                    // read viewModel.story.getValue().hasExtra()
                    viewModelStoryHasExtra = viewModelStoryValue.hasExtra();
                    // read viewModel.story.getValue().getTitle()
                    viewModelStoryGetTitle = viewModelStoryValue.getTitle();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelStoryHasExtra) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.story.getValue().hasExtra() ? View.VISIBLE : View.GONE
                viewModelStoryHasExtraViewVISIBLEViewGONE = ((viewModelStoryHasExtra) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // All five story views change together under one mask, from values read in the same pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            app.articles.ArticleBindingAdapters.loadImage(this.image, viewModelStoryValueMainImage, (java.lang.Float) null, (java.lang.Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStoryGetTitle);
            this.mboundView5.setVisibility(viewModelStoryHasExtraViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelStoryHasExtraViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelStoryExtra);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView7.setVisibility(isBodyLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.story
        flag 2 (0x4L): isBodyLoading
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isBodyLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isBodyLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.story.getValue().hasExtra() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.story.getValue().hasExtra() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
