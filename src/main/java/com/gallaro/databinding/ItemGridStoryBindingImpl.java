/*
 * Fills one story grid cell: the preview image, relative date, headline, upper-cased section
 * badge, and the save button's icon and description. It also sends clicks on the save button and a
 * second button to a StoryListViewModel. Each setter stores its value, sets one bit (isSaved 0x1,
 * isRead 0x2, story 0x4, viewModel 0x8) and asks for a rebind. executeBindings swaps the bits out
 * under the lock and recomputes only the groups whose mask meets a changed bit. Bit 0x10, set by
 * invalidateAll, appears in every mask, so it triggers a full refresh. Clicks come back with ids 1
 * and 2 to _internalCallbackOnClick.
 */
package com.gallaro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.model.Image;

import java.util.Date;

public class ItemGridStoryBindingImpl extends ItemGridStoryBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemGridStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 the image, 2 the section text, 3 the headline, 4
        // the date, 5 the save button and 6 the second button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGridStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallaro.view.SpringImageButton) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonSave.setTag(null);
        this.imageMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.textDate.setTag(null);
        this.textHeadline.setTag(null);
        this.textSection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.gallaro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, which is enough for a full pass because each mask tested in
                // executeBindings (0x10, 0x11, 0x12, 0x14, 0x1c) contains it.
                mDirtyFlags = 0x10L;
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
        // Ids 13, 12, 21 and 26 match the ones the setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (13 == variableId) {
            setIsSaved((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setStory((com.gallaro.model.Story) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSaved(@Nullable java.lang.Boolean IsSaved) {
        this.mIsSaved = IsSaved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setStory(@Nullable com.gallaro.model.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gallaro.viewmodel.StoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit 0x8 appears only in mask 0x1c, so a new view model recomputes just
            // the badge's visibility. Click handling reads mViewModel when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // marks its bit for the next rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSaved = mIsSaved;
        java.lang.Boolean isRead = mIsRead;
        com.gallaro.model.Story story = mStory;
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
        Image storyPreviewImage = null;
        java.lang.String storySectionName = null;
        Drawable saveIcon = null;
        int TEXT_COLOR_SECTION_BADGE = 0;
        java.lang.String storySectionNameToUpperCase = null;
        Drawable textSectionBackground = null;
        Date storyPublished = null;
        boolean IS_SAVED = false;
        java.lang.String storyPreviewTitle = null;
        boolean IS_READ = false;
        java.lang.String buttonSaveAndroidContentDescription = null;
        int TEXT_COLOR_HEADLINE = 0;
        boolean viewModelIsSectionBadgeDisplayed = false;
        int viewModelIsSectionBadgeDisplayedViewGONEViewVISIBLE = 0;

        // Mask 0x11 is isSaved or a full refresh. safeUnbox turns a null isSaved into false, so an
        // unknown state shows the plain save icon and the save description.
        if ((dirtyFlags & 0x11L) != 0) {



                // read IS_SAVED
                IS_SAVED = ViewDataBinding.safeUnbox(isSaved);
                if ((dirtyFlags & 0x11L) != 0) {
                    if(IS_SAVED) {
                            // Bits from 0x20 upward only record which branch was taken. Every mask
                            // tested later is below 0x20, so these bits do not change which blocks
                            // run.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read IS_SAVED ? @drawable/icon_save_on_yellow : @drawable/icon_save
                saveIcon = AppCompatResources.getDrawable(this.buttonSave.getContext(), ((IS_SAVED) ? (R.drawable.icon_save_on_yellow) : (R.drawable.icon_save)));
                // read IS_SAVED ? @string/remove : @string/save
                buttonSaveAndroidContentDescription = ((IS_SAVED) ? (this.buttonSave.getResources().getString(R.string.remove)) : (this.buttonSave.getResources().getString(R.string.save)));
        }

        // Mask 0x12 is isRead or a full refresh. For example, a null isRead unboxes to false,
        // giving colorBadgeText, background_section_badge and colorHeadline.
        if ((dirtyFlags & 0x12L) != 0) {


                // read IS_READ
                IS_READ = ViewDataBinding.safeUnbox(isRead);
                if ((dirtyFlags & 0x12L) != 0) {
                    if(IS_READ) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read IS_READ ? ?attr/colorSectionBadgeReadText : ?attr/colorBadgeText
                    TEXT_COLOR_SECTION_BADGE = ((IS_READ) ? (R.attr.colorSectionBadgeReadText) : (R.attr.colorBadgeText));

                if(IS_READ) {


                        // read @drawable/background_section_badge_read
                        textSectionBackground = AppCompatResources.getDrawable(this.textSection.getContext(), R.drawable.background_section_badge_read);
                }
                else {


                        // read @drawable/background_section_badge
                        textSectionBackground = AppCompatResources.getDrawable(this.textSection.getContext(), R.drawable.background_section_badge);
                }
                // read IS_READ ? ?attr/colorHeadlineRead : ?attr/colorHeadline
                TEXT_COLOR_HEADLINE = ((IS_READ) ? (R.attr.colorHeadlineRead) : (R.attr.colorHeadline));
        }

        // Mask 0x14 is story or a full refresh. With a null story every value stays null. The
        // upper-casing is guarded for a null section name and uses the default locale, so "world"
        // becomes "WORLD".
        if ((dirtyFlags & 0x14L) != 0) {




                if (story != null) {
                    // read story.previewImage()
                    storyPreviewImage = story.previewImage();
                }
                if (story != null) {
                    // read story.sectionName
                    storySectionName = story.getSectionName();
                    // read story.published
                    storyPublished = story.getPublished();
                    // read story.previewTitle()
                    storyPreviewTitle = story.previewTitle();
                }


                // read story.sectionName.toUpperCase()
                storySectionNameToUpperCase = (storySectionName) != null ? storySectionName.toUpperCase() : null;
        }
        // Mask 0x1c is story, viewModel or a full refresh, because the result depends on both.
        // With a null view model the flag stays false and the badge becomes GONE; a null story is
        // still passed to isSectionBadgeDisplayed.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSectionBadgeDisplayed(story)
                    viewModelIsSectionBadgeDisplayed = viewModel.isSectionBadgeDisplayed(story);
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsSectionBadgeDisplayed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isSectionBadgeDisplayed(story) ? View.VISIBLE : View.GONE
                viewModelIsSectionBadgeDisplayedViewGONEViewVISIBLE = ((viewModelIsSectionBadgeDisplayed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every value was computed above before any view is touched. Each apply block below reuses
        // the same mask as its compute block, so only views whose inputs changed are written.
        if ((dirtyFlags & 0x12L) != 0) {

            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textHeadline, TEXT_COLOR_HEADLINE);
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textSection, TEXT_COLOR_SECTION_BADGE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textSection, textSectionBackground);
        }
        // Only on a full refresh, so both listeners are attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonSave.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
        }
        // The icon and the content description both come from the same IS_SAVED value in one pass,
        // so they cannot disagree.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonSave, saveIcon);
            if (getBuildSdkInt() >= 4) {
                this.buttonSave.setContentDescription(buttonSaveAndroidContentDescription);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both size arguments are null Floats. On a null story the image and date adapters
            // receive nulls.
            com.gallaro.binding.BindingAdapters.bindThumbImage(this.imageMain, storyPreviewImage, (java.lang.Float) null, (java.lang.Float) null);
            com.gallaro.binding.BindingAdapters.bindTimeRelative(this.textDate, storyPublished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, storyPreviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSection, storySectionNameToUpperCase);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is set separately from the badge text, so the text is still updated while
            // the badge is GONE.
            this.textSection.setVisibility(viewModelIsSectionBadgeDisplayedViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
        // story
        com.gallaro.model.Story story = mStory;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor; any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Also passes the clicked view. A null view model makes the click a no-op, and
                    // the story may be null.
                    viewModel.toggleSaved(story, callbackArg_0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.share(story);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSaved
        flag 1 (0x2L): isRead
        flag 2 (0x4L): story
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        higher flags record which branch of each conditional expression was taken
    flag mapping end*/
}
