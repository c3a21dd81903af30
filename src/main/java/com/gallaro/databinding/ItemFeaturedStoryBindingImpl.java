/*
 * Binds one featured-story list item to four variables: a saved flag, a read flag, a story and a
 * StoryListViewModel. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, then updates only the views that
 * depend on what changed. The saved flag picks the save button's icon and content description, the
 * read flag picks text colors and the section badge background, and the story fills the image,
 * date, headline, section and summary. The save and share buttons call back into the view model
 * through _internalCallbackOnClick.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Phone-width variant of ItemFeaturedStoryBinding, in which neither container view is mapped.
 */
public class ItemFeaturedStoryBindingImpl extends ItemFeaturedStoryBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is reached by id alone, so mapBindings finds all eight views by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Share button, which the base class does not expose, so only this binding holds it.
     */
    @NonNull
    private final android.widget.ImageButton mboundView7;
    /**
     * Click listener for the save button, built in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Click listener for the share button, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: collects the root's bound views into an array, then hands it to the
     * private constructor.
     */
    public ItemFeaturedStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, one per tagged view in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFeaturedStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the tags in the layout: 6 save button, 1 image, 5 date, 3
        // headline, 2 section, 4 summary. Both container slots are null here, so code using those
        // base-class fields on this layout gets null.
        super(bindingComponent, root, 0
            , (com.gallaro.view.SpringImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapping is done, so the views' tags are free for other use.
        this.buttonSave.setTag(null);
        this.imageMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.textDate.setTag(null);
        this.textHeadline.setTag(null);
        this.textSection.setTag(null);
        this.textSummary.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback22 = new com.gallaro.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and listener is assigned, so the first bind pass has
        // everything it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings
                // (0x10, 0x11, 0x12, 0x14, 0x1c), so this one bit forces every block to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through and clears the variable.
        if (13 == variableId) {
            setIsSaved((Boolean) variable);
        }
        else if (12 == variableId) {
            setIsRead((Boolean) variable);
        }
        else if (21 == variableId) {
            setStory((com.gallaro.model.Story) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.StoryListViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, mark its bit under the lock, notify
     * listeners of that property id, then ask for a rebind. Bits are isSaved 0x1, isRead 0x2,
     * story 0x4, viewModel 0x8.
     */
    public void setIsSaved(@Nullable Boolean IsSaved) {
        this.mIsSaved = IsSaved;
        synchronized(this) {
            // OR keeps bits already set by other setters that are waiting for the same rebind
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Only schedules the work: views change when executeBindings runs, not during this call.
        super.requestRebind();
    }
    /**
     * Bit 0x2; the read flag affects only colors and the section badge background.
     */
    public void setIsRead(@Nullable Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4; a new story refreshes all story-derived text and the image, and also rechecks
     * whether the section badge shows.
     */
    public void setStory(@Nullable com.gallaro.model.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x8; the view model only decides section badge visibility during binding, and is read
     * again on every click.
     */
    public void setViewModel(@Nullable com.gallaro.viewmodel.StoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count given to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A setter that runs while the views
        // are being updated sets a fresh bit, which leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSaved = mIsSaved;
        android.graphics.drawable.Drawable buttonSaveBackground = null;
        java.lang.String buttonSaveIsSavedButtonSaveContentDescription = null;
        boolean isSavedBoolean = false;
        java.lang.Boolean isRead = mIsRead;
        boolean ViewModelIsRead = false;
        int textSectionColorTextSectionIsReadTextSectionColorTextSectionColorTextSectionIsReadColorSectionBadgeReadTextR_attr_colorBadgeText = 0;
        int textHeadlineColorTextHeadlineIsReadTextHeadlineTextHeadlineTextHeadlineIsReadTextHeadlineReadTextHeadlineColorHeadline = 0;
        com.gallaro.model.Story story = mStory;
        java.util.Date storyPublished = null;
        java.lang.String storySectionName = null;
        com.gallaro.model.Image storyImageLead = null;
        int textSummaryViewModelHasSummaryVISIBLEGONE = 0;
        android.graphics.drawable.Drawable textSectionTextSectionIsReadTextSectionBackgroundAppCompatResourcesGetDrawableTextSectionGetContextDrawableBackgroundSectionBadgeReadBackgroundSectionBadge = null;
        java.lang.String storyPreviewTitle = null;
        boolean viewModelHasSummary = false;
        boolean viewModelIsSectionBadgeDisplayed = false;
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
        java.lang.String storySummaryPromo = null;
        int textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE = 0;

        // Mask 0x11 means isSaved changed or a full rebind was asked for.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null isSaved counts as false, so the button shows icon_save with the save
                // string. For example, isSaved true gives icon_save_on_yellow with the remove
                // string.
                if (isSaved != null) {
                    // read isSaved
                    isSavedBoolean = isSaved;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(isSavedBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // read isSaved ? @drawable/icon_save_on_yellow : @drawable/icon_save
            buttonSaveBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonSave.getContext(), isSavedBoolean ? com.gallaro.R.drawable.icon_save_on_yellow : com.gallaro.R.drawable.icon_save);
            // read isSaved ? @string/remove : @string/save
            buttonSaveIsSavedButtonSaveContentDescription = isSavedBoolean ? buttonSave.getResources().getString(com.gallaro.R.string.remove) : buttonSave.getResources().getString(com.gallaro.R.string.save);
        }
        // Mask 0x12: isRead changed or full rebind. A null isRead counts as false, giving
        // colorHeadline, colorBadgeText and background_section_badge.
        if ((dirtyFlags & 0x12L) != 0) {
                if (isRead != null) {
                    // read isRead
                    ViewModelIsRead = isRead;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(ViewModelIsRead) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read isRead ? ?attr/colorSectionBadgeReadText : ?attr/colorBadgeText
            textSectionColorTextSectionIsReadTextSectionColorTextSectionColorTextSectionIsReadColorSectionBadgeReadTextR_attr_colorBadgeText = ViewModelIsRead ? com.gallaro.R.attr.colorSectionBadgeReadText : com.gallaro.R.attr.colorBadgeText;
            // read isRead ? ?attr/colorHeadlineRead : ?attr/colorHeadline
            textHeadlineColorTextHeadlineIsReadTextHeadlineTextHeadlineTextHeadlineIsReadTextHeadlineReadTextHeadlineColorHeadline = ViewModelIsRead ? com.gallaro.R.attr.colorHeadlineRead : com.gallaro.R.attr.colorHeadline;
            // read isRead ? @drawable/background_section_badge_read : @drawable/background_section_badge
            textSectionTextSectionIsReadTextSectionBackgroundAppCompatResourcesGetDrawableTextSectionGetContextDrawableBackgroundSectionBadgeReadBackgroundSectionBadge = androidx.appcompat.content.res.AppCompatResources.getDrawable(textSection.getContext(), ViewModelIsRead ? com.gallaro.R.drawable.background_section_badge_read : com.gallaro.R.drawable.background_section_badge);
        }
        // Mask 0x1c covers story, view model or full rebind, since badge visibility depends on
        // both the story and the view model.
        if ((dirtyFlags & 0x1cL) != 0) {

                // Story fields are read only when the story itself changed. If only the view model
                // changed (0x8), they stay null here, but the block at 271 that applies them is
                // skipped for that case.
                if ((dirtyFlags & 0x14L) != 0) {
                    // With a null story every value stays null or false, so the summary becomes
                    // GONE and the text views are set to null.
                    if (story != null) {
                        // read story.getPublished()
                        storyPublished = story.getPublished();
                        // read story.getSectionName()
                        storySectionName = story.getSectionName();
                        // read story.previewImage()
                        storyImageLead = story.previewImage();
                        // read story.hasSummary()
                        viewModelHasSummary = story.hasSummary();
                        // read story.previewTitle()
                        storyPreviewTitle = story.previewTitle();
                        // read story.getSummaryPromo()
                        storySummaryPromo = story.getSummaryPromo();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelHasSummary) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read story.hasSummary() ? View.VISIBLE : View.GONE
                textSummaryViewModelHasSummaryVISIBLEGONE = viewModelHasSummary ? android.view.View.VISIBLE : android.view.View.GONE;
                // read storySectionName.toUpperCase
                storySectionName = (storySectionName) != null ? storySectionName.toUpperCase() : null;
            }
            // Called with the current story even when that story is null. With no view model the
            // badge counts as not displayed.
            if (viewModel != null) {
                // read viewModel.isSectionBadgeDisplayed(story)
                viewModelIsSectionBadgeDisplayed = viewModel.isSectionBadgeDisplayed(story);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsSectionBadgeDisplayed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
                // For example, a null view model gives GONE, hiding the section text whatever its
                // content.
                if (viewModelIsSectionBadgeDisplayed) {
                    textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE = android.view.View.VISIBLE;
                } else {
                    textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE = android.view.View.GONE;
                }
        }
        // The listeners are attached only on a full rebind, which in practice means the first pass
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonSave.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback22);
        }
        // The content description is set only when getBuildSdkInt() is 4 or more.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonSave, buttonSaveBackground);
            if(getBuildSdkInt() >= 4) {
                this.buttonSave.setContentDescription(buttonSaveIsSavedButtonSaveContentDescription);
            }
        }
        // Mask 0x14: every story-derived view is updated together whenever the story changes.
        if ((dirtyFlags & 0x14L) != 0) {

            // This layout takes its image from story.previewImage().
            com.gallaro.binding.BindingAdapters.bindDynamicHeightImage(this.imageMain, storyImageLead);
            com.gallaro.binding.BindingAdapters.bindTimeRelative(this.textDate, storyPublished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, storyPreviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSection, storySectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, storySummaryPromo);
            this.textSummary.setVisibility(textSummaryViewModelHasSummaryVISIBLEGONE);
        }
        // Mask 0x12: colors and the badge background follow only the read flag.
        if ((dirtyFlags & 0x12L) != 0) {

            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textHeadline, textHeadlineColorTextHeadlineIsReadTextHeadlineTextHeadlineTextHeadlineIsReadTextHeadlineReadTextHeadlineColorHeadline);
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textSection, textSectionColorTextSectionIsReadTextSectionColorTextSectionColorTextSectionIsReadColorSectionBadgeReadTextR_attr_colorBadgeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textSection, textSectionTextSectionIsReadTextSectionBackgroundAppCompatResourcesGetDrawableTextSectionGetContextDrawableBackgroundSectionBadgeReadBackgroundSectionBadge);
            // The summary reuses the headline color attribute, so it switches between
            // colorHeadline and colorHeadlineRead along with the headline.
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textSummary, textHeadlineColorTextHeadlineIsReadTextHeadlineTextHeadlineTextHeadlineIsReadTextHeadlineReadTextHeadlineColorHeadline);
        }
        // Badge visibility is applied whenever the story or view model changed, separately from
        // the section text set at 276.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textSection.setVisibility(textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mViewModel and mStory at click time into locals, so each branch uses one
        // consistent value even if a setter runs at the same moment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
                // story
                com.gallaro.model.Story story = mStory;



                // Save click: with no view model the click does nothing. The story may be null and
                // is passed as is, along with the clicked view.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSaved(story, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
                // story
                com.gallaro.model.Story story = mStory;



                // Share click follows the same null rule as the save click, but passes only the
                // story.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.share(story);
                }
                break;
            }
        }
    }
}
