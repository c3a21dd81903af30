/*
 * Binds a featured-story list item for the sw600dp layout, which also holds an image container and
 * a text container. Setters for the saved flag, read flag, story and StoryListViewModel each store
 * a value, set one bit in mDirtyFlags and schedule a rebind. executeBindings then takes and clears
 * the bits and updates only the affected views. The saved flag drives the save button, the read
 * flag drives colors and the badge background, and the story drives the image, date and text.
 * Clicks on the save and share buttons go through _internalCallbackOnClick to the view model.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Wide-layout variant that maps both container views, unlike the phone variant.
 */
public class ItemFeaturedStoryBindingSw600dpImpl extends ItemFeaturedStoryBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two containers carry only ids, so mapBindings finds them through this table at slots
        // 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallaro.R.id.imageContainer, 8);
        sViewsWithIds.put(com.gallaro.R.id.textContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Share button, held only by this binding and not exposed through the base class.
     */
    @NonNull
    private final android.widget.ImageButton mboundView7;
    /**
     * Save-button listener, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Share-button listener, source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeaturedStoryBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: eight tagged views plus the two id-only containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFeaturedStoryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout tags and the id table. Slots 8 and 9 fill the image and
        // text container fields that the phone variant leaves null.
        super(bindingComponent, root, 0
            , (com.gallaro.view.SpringImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared after mapping so the views can use them for other purposes.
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
        // Links the root view back to this binding for later lookup.
        setRootTag(root);
        // listeners
        mCallback19 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        // These source ids are the case labels in _internalCallbackOnClick.
        mCallback20 = new com.gallaro.generated.callback.OnClickListener(this, 2);
        // Called after all fields and listeners are set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings, so this single bit makes
                // every block run, including listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some setter or invalidateAll bit has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id to setter dispatch. A wrong value type fails at the cast, and null clears the
        // variable.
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
            // Ids outside the four known ones return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store, mark bit 0x1 under the lock, notify property 13, then schedule the rebind. The other
     * setters use bits 0x2, 0x4 and 0x8.
     */
    public void setIsSaved(@Nullable Boolean IsSaved) {
        this.mIsSaved = IsSaved;
        synchronized(this) {
            // OR so that bits from other setters waiting for the same pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Views update later in executeBindings, not in this call.
        super.requestRebind();
    }
    public void setIsRead(@Nullable Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Story changes refresh the text, image and date, and recheck badge visibility.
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
     * The view model is consulted for badge visibility while binding and again on each click.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits atomically, so a setter running during the view updates leaves
        // its bit for the next pass.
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
        java.lang.String storySectionName = null;
        com.gallaro.model.Image storyImageLead = null;
        int textSummaryViewModelHasSummaryVISIBLEGONE = 0;
        android.graphics.drawable.Drawable textSectionTextSectionIsReadTextSectionBackgroundAppCompatResourcesGetDrawableTextSectionGetContextDrawableBackgroundSectionBadgeReadBackgroundSectionBadge = null;
        java.lang.String storyPreviewTitle = null;
        boolean viewModelHasSummary = false;
        java.lang.String storySummaryPromo = null;
        java.util.Date storyPublished = null;
        boolean viewModelIsSectionBadgeDisplayed = false;
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
        int textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE = 0;

        // Runs for an isSaved change or a full rebind. Null isSaved is treated as false, giving
        // icon_save and the save string.
        if ((dirtyFlags & 0x11L) != 0) {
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
        // Runs for an isRead change or a full rebind. Null isRead counts as unread, picking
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
        // Runs when the story or view model changed, since badge visibility needs both.
        if ((dirtyFlags & 0x1cL) != 0) {

                // Story values are only read on a story change. When only the view model changed,
                // these locals stay null but are never applied.
                if ((dirtyFlags & 0x14L) != 0) {
                    // Unlike the phone variant, the image comes from story.getImageLead() rather
                    // than previewImage().
                    if (story != null) {
                        // read story.getImageLead()
                        storyImageLead = story.getImageLead();
                        // read story.hasSummary()
                        viewModelHasSummary = story.hasSummary();
                        // read story.previewTitle()
                        storyPreviewTitle = story.previewTitle();
                        // read story.getSummaryPromo()
                        storySummaryPromo = story.getSummaryPromo();
                        // read story.getPublished()
                        storyPublished = story.getPublished();
                        // read story.getSectionName()
                        storySectionName = story.getSectionName();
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
            // With no view model the badge counts as hidden. The call passes the story even when
            // it is null.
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
                // For example, when isSectionBadgeDisplayed returns false, the section text is
                // GONE even if it has a name.
                if (viewModelIsSectionBadgeDisplayed) {
                    textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE = android.view.View.VISIBLE;
                } else {
                    textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE = android.view.View.GONE;
                }
        }
        // The listeners are attached only when the full-rebind bit is present.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonSave.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonSave, buttonSaveBackground);
            // setContentDescription runs only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.buttonSave.setContentDescription(buttonSaveIsSavedButtonSaveContentDescription);
            }
        }
        // All story-derived views update together on any story change, and a missing summary hides
        // the summary view.
        if ((dirtyFlags & 0x14L) != 0) {

            com.gallaro.binding.BindingAdapters.bindDynamicHeightImage(this.imageMain, storyImageLead);
            com.gallaro.binding.BindingAdapters.bindTimeRelative(this.textDate, storyPublished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, storyPreviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSection, storySectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, storySummaryPromo);
            this.textSummary.setVisibility(textSummaryViewModelHasSummaryVISIBLEGONE);
        }
        // Colors and the badge background depend only on the read flag.
        if ((dirtyFlags & 0x12L) != 0) {

            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textHeadline, textHeadlineColorTextHeadlineIsReadTextHeadlineTextHeadlineTextHeadlineIsReadTextHeadlineReadTextHeadlineColorHeadline);
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textSection, textSectionColorTextSectionIsReadTextSectionColorTextSectionColorTextSectionIsReadColorSectionBadgeReadTextR_attr_colorBadgeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textSection, textSectionTextSectionIsReadTextSectionBackgroundAppCompatResourcesGetDrawableTextSectionGetContextDrawableBackgroundSectionBadgeReadBackgroundSectionBadge);
            // The summary shares the headline's color attribute, so both follow the read state
            // together.
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textSummary, textHeadlineColorTextHeadlineIsReadTextHeadlineTextHeadlineTextHeadlineIsReadTextHeadlineReadTextHeadlineColorHeadline);
        }
        // Badge visibility is applied on a story or view-model change, separately from the section
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textSection.setVisibility(textSectionViewModelIsSectionBadgeDisplayedViewModelSectionVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copies the current view model and story into locals so each click uses one consistent
        // pair.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
                // story
                com.gallaro.model.Story story = mStory;



                // Save click: ignored without a view model. Otherwise it passes the possibly null
                // story and the clicked view to toggleSaved.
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



                // Share click: same null rule, and only the story is passed.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.share(story);
                }
                break;
            }
        }
    }
}
