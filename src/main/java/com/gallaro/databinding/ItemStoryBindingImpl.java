/*
 * Draws one story row. It fills the headline, section badge, date and preview image from a Story,
 * and swaps the save icon and text colors by the isSaved and isRead flags. It picks the row
 * background and the badge visibility through the StoryListViewModel. Each setter sets one dirty
 * bit (0x1 isSaved, 0x2 isRead, 0x4 story, 0x8 viewModel) and requests a rebind; invalidateAll
 * sets 0x10. executeBindings tests each group of views against its own bit combined with 0x10, so
 * changing isRead alone recolors text without touching the image. Two click listeners, with source
 * ids 1 and 2, both land in _internalCallbackOnClick, which forwards to the view model.
 */
package com.gallaro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gallaro.R;
import com.gallaro.binding.BindingAdapters;
import com.gallaro.model.Image;
import com.gallaro.model.Story;
import com.gallaro.model.StoryInput;
import com.gallaro.viewmodel.StoryListViewModel;

import java.util.Date;

public class ItemStoryBindingImpl extends ItemStoryBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This button has no public field; the binding uses it only to attach the share click
     * listener.
     */
    @NonNull
    private final android.widget.ImageButton mboundView6;
    /**
     * Wraps this binding with source id 1, which _internalCallbackOnClick routes to toggleSaved.
     */
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 2, routed to share.
     */
    private final android.view.View.OnClickListener mCallback16;

    public ItemStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root ConstraintLayout, 1 imageMain, 2 textSection, 3 textHeadline, 4
        // textDate, 5 buttonSave, 6 the extra ImageButton, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Created once here. The listeners capture no story or view model; the callback reads the
        // current fields when clicked.
        mCallback15 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.gallaro.generated.callback.OnClickListener(this, 2);
        // Forces a first pass that applies every view group, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18,
                // 0x1c and 0x10 itself), so a full rebind updates everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 12, 21 and 26 each map to one setter; any other id returns false as not handled
        // here.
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

    /**
     * Example: setIsSaved(true) sets 0x1, and the next pass updates only the save button's
     * drawable and description (mask 0x11).
     */
    public void setIsSaved(@Nullable java.lang.Boolean IsSaved) {
        this.mIsSaved = IsSaved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the headline and badge colors and the badge background (mask 0x12).
     */
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes image, date, headline and section text (mask 0x14) and also badge
     * visibility (mask 0x1c).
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
     * Bit 0x8 affects badge visibility (mask 0x1c) and the row background (mask 0x18), but not the
     * story text.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSaved = mIsSaved;
        java.lang.Boolean isRead = mIsRead;
        Story story = mStory;
        StoryListViewModel viewModel = mViewModel;
        Drawable isSavedButtonSaveDrawable = null;
        java.lang.String isSavedButtonSaveDescription = null;
        int isReadHeadlineColorAttr = 0;
        int isReadSectionColorAttr = 0;
        Drawable isReadSectionBackground = null;
        java.lang.String storySectionNameUpperCase = null;
        Date storyPublished = null;
        Image storyPreviewImage = null;
        java.lang.String storyPreviewTitle = null;
        int storyBreakerSlugNullViewVISIBLEViewGONE = 0;
        int sectionBadgeVisibility = 0;
        int showTypeBackgroundAttr = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                // read isSaved.booleanValue()
                boolean isSavedValue = ViewDataBinding.safeUnbox(isSaved);
                if((dirtyFlags & 0x11L) != 0) {
                    if(isSavedValue) {
                            // These high bits only record which branch was taken; nothing later in
                            // this method reads them.
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read isSaved ? @drawable/icon_save_on_yellow : @drawable/icon_save
                isSavedButtonSaveDrawable = AppCompatResources.getDrawable(buttonSave.getContext(), isSavedValue ? R.drawable.icon_save_on_yellow : R.drawable.icon_save);
                // read isSaved ? @string/remove : @string/save
                isSavedButtonSaveDescription = buttonSave.getResources().getString(isSavedValue ? R.string.remove : R.string.save);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read isRead.booleanValue()
                boolean isReadValue = ViewDataBinding.safeUnbox(isRead);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isReadValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read isRead ? @attr/colorHeadlineRead : @attr/colorHeadline
                isReadHeadlineColorAttr = isReadValue ? R.attr.colorHeadlineRead : R.attr.colorHeadline;
                // read isRead ? @attr/colorSectionBadgeReadText : @attr/colorBadgeText
                isReadSectionColorAttr = isReadValue ? R.attr.colorSectionBadgeReadText : R.attr.colorBadgeText;
                // read isRead ? @drawable/background_section_badge_read : @drawable/background_section_badge
                isReadSectionBackground = AppCompatResources.getDrawable(textSection.getContext(), isReadValue ? R.drawable.background_section_badge_read : R.drawable.background_section_badge);
        }
        // 0x1c covers story, viewModel or a full rebind, since badge visibility depends on both
        // variables.
        if ((dirtyFlags & 0x1cL) != 0) {

                // When only the view model changed, the story values keep their null defaults.
                // This is harmless because the block that applies them checks the same 0x14 mask.
                if ((dirtyFlags & 0x14L) != 0) {
                    java.lang.String storyBreakerSlug = null;
                    java.lang.String storySectionName = null;
                    if (story != null) {
                        storyBreakerSlug = story.getBreakerSlug();
                        storySectionName = story.getSectionName();
                        storyPublished = story.getPublished();
                        storyPreviewImage = story.previewImage();
                        storyPreviewTitle = story.previewTitle();
                    }

                    // read story.getBreakerSlug() == null
                    boolean storyBreakerSlugNull = storyBreakerSlug == null;
                    if((dirtyFlags & 0x14L) != 0) {
                        if(storyBreakerSlugNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Upper-cased with the default locale; a missing section name stays null and
                    // clears the text.
                    storySectionNameUpperCase = ((storySectionName != null) ? (storySectionName.toUpperCase()) : (null));
                    // read story.getBreakerSlug() == null ? View.VISIBLE : View.GONE
                    storyBreakerSlugNullViewVISIBLEViewGONE = ((storyBreakerSlugNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                boolean sectionBadgeDisplayed = false;
                // With no view model the badge is hidden. The story passed on may be null.
                if (viewModel != null) {
                    sectionBadgeDisplayed = viewModel.isSectionBadgeDisplayed(story);
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(sectionBadgeDisplayed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.isSectionBadgeDisplayed(story) ? View.VISIBLE : View.GONE
                sectionBadgeVisibility = ((sectionBadgeDisplayed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x18L) != 0) {
                    // A null view model compares null with RELATED, which is false, so the
                    // alternate light background is chosen.
                    boolean showTypeRelated = (viewModel != null ? viewModel.getShowType() : null) == StoryInput.ShowType.RELATED;
                    if((dirtyFlags & 0x18L) != 0) {
                        if(showTypeRelated) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read viewModel.showType == ShowType.RELATED ? @attr/colorRelatedStoriesBackground : @attr/colorBackgroundLightPrimaryAlt
                    showTypeBackgroundAttr = showTypeRelated ? R.attr.colorRelatedStoriesBackground : R.attr.colorBackgroundLightPrimaryAlt;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The content description is only set on API level 4 and above; the drawable is set on
            // every level.
            if (getBuildSdkInt() >= 4) {
                this.buttonSave.setContentDescription(isSavedButtonSaveDescription);
            }
            ImageViewBindingAdapter.setImageDrawable(this.buttonSave, isSavedButtonSaveDrawable);
        }
        // Listeners are attached only on a full rebind, because the same two instances serve for
        // the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonSave.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageMain.setVisibility(storyBreakerSlugNullViewVISIBLEViewGONE);
            // The image is bound even when imageMain was just hidden; the two trailing arguments
            // are passed as null.
            BindingAdapters.bindThumbImage(this.imageMain, storyPreviewImage, null, null);
            BindingAdapters.bindTimeRelative(this.textDate, storyPublished);
            TextViewBindingAdapter.setText(this.textHeadline, storyPreviewTitle);
            TextViewBindingAdapter.setText(this.textSection, storySectionNameUpperCase);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The background is picked by attribute id: related stories get their own color, and
            // every other show type gets the alternate color.
            BindingAdapters.bindBackgroundColorAttr(this.mboundView0, showTypeBackgroundAttr);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindTextColorAttr(this.textHeadline, isReadHeadlineColorAttr);
            // The badge background is set before the text color so both reflect the same read
            // state.
            ViewBindingAdapter.setBackground(this.textSection, isReadSectionBackground);
            BindingAdapters.bindTextColorAttr(this.textSection, isReadSectionColorAttr);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility is applied under 0x1c on its own, so a change of isRead never changes
            // whether the badge shows.
            this.textSection.setVisibility(sectionBadgeVisibility);
        }
    }

    /**
     * Fields are read at click time, so a click always acts on the story and view model bound at
     * that moment. Nothing is called when the view model is null, while a null story is passed on
     * as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gallaro.model.Story story = mStory;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;

        // trigger viewmodel callback
        switch(sourceId) {
            case 1: {
                // viewModel.toggleSaved(story, button)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The clicked view itself is passed along with the story.
                    viewModel.toggleSaved(story, callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.share(story)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Only the story is passed; the clicked view is not.
                    viewModel.share(story);
                }
                break;
            }
        }
    }
    // flag 0 (0x1L): isSaved, flag 1 (0x2L): isRead, flag 2 (0x4L): story,
    // flag 3 (0x8L): viewModel, flag 4 (0x10L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
