/*
 * Implements the story screen binding by recording which inputs changed in a bit mask and, on the
 * next pass, recomputing only the texts and visibilities that depend on them. The setters and the
 * two observable callbacks OR bits into mDirtyFlags. The setters and invalidateAll then request a
 * rebind. executeBindings takes and clears that mask under the object's lock, reads the view
 * model's story LiveData and loading flag, and derives strings and VISIBLE/GONE values. It then
 * writes each group of views only if that group's mask bits are present. The story and loading
 * observables are re-registered on every pass that reads them, so after a view model is replaced,
 * the new one's observables drive later updates.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallaro.android.R;

public class FragmentStoryBindingImpl extends FragmentStoryBinding  {

    /**
     * Stays null, so mapBindings treats no part of this layout as an included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 12 through 20 for views that are located by id.
        // Slots 0 through 11 are filled from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAdContainer, 12);
        sViewsWithIds.put(com.gallaro.R.id.topAdHeaderText, 13);
        sViewsWithIds.put(com.gallaro.R.id.topAdDivider, 14);
        sViewsWithIds.put(R.id.topAd, 15);
        sViewsWithIds.put(com.gallaro.R.id.galleryIcon, 16);
        sViewsWithIds.put(R.id.webBodyContainer, 17);
        sViewsWithIds.put(R.id.bodyFooter, 18);
        sViewsWithIds.put(R.id.bannerAd, 19);
        sViewsWithIds.put(R.id.relatedStoriesFrame, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final ConstraintLayout mboundView8;

    /**
     * mapBindings walks the view tree into a 21-element array, indices 0 through 20, and places
     * each view at its tag index or at the slot sViewsWithIds gives it.
     */
    public FragmentStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the story LiveData and slot 1 the
        // loading flag, matching the two cases in onFieldChange. Index 0 is the root view, passed
        // on as contentScrollView.
        super(bindingComponent, root, 2
            , (com.gallaro.view.AppBannerAd) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.gallaro.view.AppBannerAd) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            );
        // The tags on bound views exist only so mapBindings can find them. Once a view is captured
        // in a field, its tag is cleared.
        this.contentScrollView.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textCredit.setTag(null);
        // Links this binding to the root view, so the ViewDataBinding lookup from a view can find
        // it later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits with 0x40. Every mask tested in
            // executeBindings (0x44, 0x48, 0x51, 0x52 and 0x53) contains 0x40, so the next pass
            // refreshes every bound view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that arrived while a previous pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the values the setters pass to notifyPropertyChanged: 9 for isBodyLoading,
        // 14 for the section badge, 26 for the view model and 4 for the comments callout. An
        // unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setIsBodyLoading((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsSectionBadgeDisplayed((Boolean) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.StoryViewModel) variable);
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
     * Stores the value, then sets bit 0x4, which only the 0x44 mask tests, so the next pass
     * recomputes just mboundView11's visibility. It then notifies listeners of property 9 and
     * schedules a rebind.
     */
    public void setIsBodyLoading(@Nullable Boolean IsBodyLoading) {
        this.mIsBodyLoading = IsBodyLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only the 0x48 mask tests, so only mboundView2's visibility is
     * recomputed. The section text on that same view is driven separately by the story.
     */
    public void setIsSectionBadgeDisplayed(@Nullable Boolean IsSectionBadgeDisplayed) {
        this.mIsSectionBadgeDisplayed = IsSectionBadgeDisplayed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in both 0x51 and 0x52, so a new view model refreshes every story-derived view
     * and the loading indicator, and re-registers both observables.
     */
    public void setViewModel(@Nullable com.gallaro.viewmodel.StoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCommentsCallout(@Nullable com.gallaro.model.Callout CommentsCallout) {
        this.mCommentsCallout = CommentsCallout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because only the story LiveData is ever registered in
                // slot 0.
                return onChangeViewModelStory((androidx.lifecycle.MutableLiveData<com.gallaro.model.Story>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStory(androidx.lifecycle.MutableLiveData<com.gallaro.model.Story> ViewModelStory, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed. Other field ids are not
        // tracked, so they do not mark anything dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is only in masks 0x51 and 0x53, so a new story value refreshes the story
            // views but not the loading indicator.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is only in masks 0x52 and 0x53, so a change in the loading flag re-evaluates
            // only mboundView1's visibility.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and triggers another pass, rather than being wiped out by
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every branch below sees one consistent
        // snapshot even if a setter runs meanwhile.
        java.lang.Boolean isBodyLoading = mIsBodyLoading;
        java.lang.Boolean isSectionBadgeDisplayed = mIsSectionBadgeDisplayed;
        androidx.lifecycle.MutableLiveData<com.gallaro.model.Story> viewModelStory = null;
        java.lang.String viewModelStoryPublishedUpdatedText = null;
        java.lang.String viewModelStoryMainImageCredit = null;
        com.gallaro.viewmodel.StoryViewModel viewModel = mViewModel;
        java.util.List<com.gallaro.model.Image> viewModelStoryImages = null;
        int viewModelStoryImagesSize = 0;
        java.lang.String viewModelStoryMainImageCaption = null;
        com.gallaro.model.Image viewModelStoryMainImage = null;
        java.lang.String viewModelStorySectionName = null;
        java.lang.String viewModelStorySectionNameToUpperCase = null;
        com.gallaro.model.Story viewModelStoryValue = null;
        java.lang.String viewModelStoryTitle = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelStoryByline = null;
        boolean isViewModelStoryMainImageCreditJavaLangObjectNull = false;
        boolean isViewModelStoryImagesSizeGt1 = false;
        boolean viewModelLoadingGet = false;

        int isBodyLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelStoryImagesSizeGt1ViewVISIBLEViewGONE = 0;
        boolean isViewModelStoryMainImageCaptionJavaLangObjectNull = false;
        boolean isViewModelStoryMainImageCaptionJavaLangObjectNull_viewModelStoryMainImageCreditJavaLangObjectNull = false;
        int isViewModelStoryMainImageCaptionJavaLangObjectNull_viewModelStoryMainImageCreditJavaLangObjectNull_viewVISIBLEViewGONE = 0;
        int isSectionBadgeDisplayedViewVISIBLEViewGONE = 0;

        // A null isBodyLoading is unboxed as false by safeUnbox, so an unset value gives GONE
        // rather than throwing.
        if ((dirtyFlags & 0x44L) != 0) {
            // read isBodyLoading
            isBodyLoading = mIsBodyLoading;



                // read isBodyLoading ? View.VISIBLE : View.GONE
                isBodyLoadingViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(isBodyLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0x44L) != 0) {
                if(ViewDataBinding.safeUnbox(isBodyLoading)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A null badge flag likewise gives GONE. The mask is 0x48, which is bit 0x8 plus the
        // full-rebind bit 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
            // read isSectionBadgeDisplayed
            isSectionBadgeDisplayed = mIsSectionBadgeDisplayed;



                // read isSectionBadgeDisplayed ? View.VISIBLE : View.GONE
                isSectionBadgeDisplayedViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(isSectionBadgeDisplayed)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0x48L) != 0) {
                if(ViewDataBinding.safeUnbox(isSectionBadgeDisplayed)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x53 is the union of the story mask 0x51 and the loading mask 0x52, so this outer test
        // skips both inner blocks when neither changed.
        if ((dirtyFlags & 0x53L) != 0) {


            // 0x51 is story (0x1), view model (0x10) and full rebind (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                        // With a null view model, the story stays null and so does every value
                        // derived from it. The write block at 555 then sets those texts to null.
                        if (viewModel != null) {
                            // read viewModel.story
                            viewModelStory = viewModel.getStory();
                        }
                        // Ties slot 0 to the current story LiveData, so its later updates reach
                        // onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelStory);


                        if (viewModelStory != null) {
                            // read viewModel.story.getValue()
                            viewModelStoryValue = viewModelStory.getValue();
                        }


                        // A null value, for example before a story has loaded, leaves every story
                        // field null. The image count then counts as 0 and the credit and caption
                        // count as absent.
                        if (viewModelStoryValue != null) {
                            // read viewModel.story.getValue().publishedUpdatedText()
                            viewModelStoryPublishedUpdatedText = viewModelStoryValue.publishedUpdatedText();
                            // read viewModel.story.getValue().mainImageCredit()
                            viewModelStoryMainImageCredit = viewModelStoryValue.mainImageCredit();
                            // read viewModel.story.getValue().images
                            viewModelStoryImages = viewModelStoryValue.getImages();
                            // read viewModel.story.getValue().mainImageCaption()
                            viewModelStoryMainImageCaption = viewModelStoryValue.mainImageCaption();
                            // read viewModel.story.getValue().mainImage()
                            viewModelStoryMainImage = viewModelStoryValue.mainImage();
                            // read viewModel.story.getValue().getSectionName()
                            viewModelStorySectionName = viewModelStoryValue.getSectionName();
                            // read viewModel.story.getValue().byline()
                            viewModelStoryByline = viewModelStoryValue.byline();
                            // read viewModel.story.getValue().title
                            viewModelStoryTitle = viewModelStoryValue.getTitle();
                        }




                    // read viewModel.story.getValue().mainImageCredit() != null
                    isViewModelStoryMainImageCreditJavaLangObjectNull = (viewModelStoryMainImageCredit) != (null);


                // Bit 0x8000 marks that the credit is null. The local copy of the flags carries it
                // to the test at 530, which then reads the caption.
                if((dirtyFlags & 0x51L) != 0) {
                    if(isViewModelStoryMainImageCreditJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                    }
                    else {
                                dirtyFlags |= 0x8000L;
                    }
                }


                    // A null image list leaves the size at 0, which gives false below.
                    if (viewModelStoryImages != null) {
                        // read viewModel.story.getValue().images.size()
                        viewModelStoryImagesSize = viewModelStoryImages.size();
                    }
                    // toUpperCase() uses the device's default locale. A null section name leaves
                    // the badge text null.
                    if (viewModelStorySectionName != null) {
                        // read viewModel.story.getValue().getSectionName().toUpperCase()
                        viewModelStorySectionNameToUpperCase = viewModelStorySectionName.toUpperCase();
                    }


                    // read viewModel.story.getValue().images.size() > 1
                    isViewModelStoryImagesSizeGt1 = (viewModelStoryImagesSize) > (1);


                // Example: a story with 1 image gives false and the gallery group is GONE, while 3
                // images give VISIBLE. The branch bits only record the outcome in the local flags.
                if((dirtyFlags & 0x51L) != 0) {
                    if(isViewModelStoryImagesSizeGt1) {
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                                dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.story.getValue().images.size() > 1 ? View.VISIBLE : View.GONE
                    viewModelStoryImagesSizeGt1ViewVISIBLEViewGONE = (isViewModelStoryImagesSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x52 is loading (0x2), view model (0x10) and full rebind (0x40).
            if ((dirtyFlags & 0x52L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Ties slot 1 to the current loading ObservableBoolean, matching case 1 in
                        // onFieldChange.
                        updateRegistration(1, viewModelLoading);


                        // A null loading observable leaves the value false, so mboundView1 becomes
                        // GONE.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(viewModelLoadingGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // the caption is only checked when there is no credit
        if ((dirtyFlags & 0x8000L) != 0) {

            // When the caption is null, the flag keeps its default of false.
            if (viewModelStoryMainImageCaption != null) {
                // read viewModel.story.getValue().mainImageCaption() != null
                isViewModelStoryMainImageCaptionJavaLangObjectNull = (viewModelStoryMainImageCaption) != (null);
            }
        }

        // Example: a credit of "A" with a null caption gives true. A null credit with a non-null
        // caption takes the 0x8000 path, where the caption flag gives true. When both are null,
        // the result is false and the credit and caption group is hidden.
        if ((dirtyFlags & 0x51L) != 0) {

                // read viewModel.story.getValue().mainImageCredit() != null ? true : viewModel.story.getValue().mainImageCaption() != null
                isViewModelStoryMainImageCaptionJavaLangObjectNull_viewModelStoryMainImageCreditJavaLangObjectNull = ((isViewModelStoryMainImageCreditJavaLangObjectNull) ? (true) : (isViewModelStoryMainImageCaptionJavaLangObjectNull));
            if((dirtyFlags & 0x51L) != 0) {
                if(isViewModelStoryMainImageCaptionJavaLangObjectNull_viewModelStoryMainImageCreditJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (credit != null || caption != null) ? View.VISIBLE : View.GONE
                isViewModelStoryMainImageCaptionJavaLangObjectNull_viewModelStoryMainImageCreditJavaLangObjectNull_viewVISIBLEViewGONE = (isViewModelStoryMainImageCaptionJavaLangObjectNull_viewModelStoryMainImageCreditJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Each write block uses the same mask as its compute block, so a view is only touched when
        // one of its inputs could have changed, and skipped defaults are never written.
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes the main image, possibly null, to the project's adapter for this view.
            com.gallaro.binding.BindingAdapters.bindDynamicHeightImage(this.image, viewModelStoryMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStoryMainImageCaption);
            // mboundView2 gets its text here and its visibility under mask 0x48, so the story and
            // the badge flag can update it independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStorySectionNameToUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStoryByline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStoryPublishedUpdatedText);
            // Shows the image-count group only when the story has more than one image.
            this.mboundView7.setVisibility(viewModelStoryImagesSizeGt1ViewVISIBLEViewGONE);
            // Shows the credit and caption row when either value is non-null.
            this.mboundView8.setVisibility(isViewModelStoryMainImageCaptionJavaLangObjectNull_viewModelStoryMainImageCreditJavaLangObjectNull_viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCredit, viewModelStoryMainImageCredit);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // mboundView1 follows the view model's loading flag. mboundView11 follows the separate
            // isBodyLoading variable.
            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView11.setVisibility(isBodyLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView2.setVisibility(isSectionBadgeDisplayedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.story
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): isBodyLoading
        flag 3 (0x8L): isSectionBadgeDisplayed
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): isBodyLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isBodyLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isSectionBadgeDisplayed ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isSectionBadgeDisplayed ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.story.getValue().mainImageCredit() != null ? true : viewModel.story.getValue().mainImageCaption() != null
        flag 12 (0x1000L): viewModel.story.getValue().mainImageCredit() != null ? true : viewModel.story.getValue().mainImageCaption() != null
        flag 13 (0x2000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.story.getValue().mainImageCredit() != null
        flag 16 (0x10000L): viewModel.story.getValue().mainImageCredit() != null
        flag 17 (0x20000L): viewModel.story.getValue().images.size() > 1 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.story.getValue().images.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
