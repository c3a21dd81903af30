/*
 * Fills an item_obit row: the story gives the thumbnail and headline text, and the read flag picks
 * the headline colour. setIsRead sets bit 0x1 and setStory sets 0x2 in mDirtyFlags, and each asks
 * for a rebind, while invalidateAll sets 0x10. executeBindings takes and clears the bits under the
 * lock and updates the colour under mask 0x11 and the image and text under mask 0x12. setIsSaved
 * and setViewModel only store their values.
 */
package com.gallaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

public class ItemObitBindingImpl extends ItemObitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemObitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three view slots, indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemObitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null after being taken out of bindings.
        this.imageMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHeadline.setTag(null);
        setRootTag(root);
        // Forces the first pass so the colour, image and text are set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers both masks, because 0x10 & 0x11 and 0x10 & 0x12 are both
                // nonzero.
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
        // A recognised id casts and forwards to its setter; any other id returns false.
        if (12 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setStory((com.gallaro.model.Story) variable);
        }
        else if (13 == variableId) {
            setIsSaved((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            // OR keeps bits from other setters until they are consumed together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setStory(@Nullable com.gallaro.model.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setIsSaved(@Nullable java.lang.Boolean IsSaved) {
        // Stored with no dirty bit and no rebind request; executeBindings never reads this field,
        // so no view changes.
        this.mIsSaved = IsSaved;
    }
    public void setViewModel(@Nullable com.gallaro.viewmodel.StoryListViewModel ViewModel) {
        // Like isSaved, this value is stored only, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so setters that run during the pass set
            // new bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRead = mIsRead;
        com.gallaro.model.Story story = mStory;

        java.lang.String textHeadlineTextStoryPreviewTitle = null;
        boolean safeUnboxIsRead = false;
        int textHeadlineTextColorAttrIsReadR_attr_colorHeadlineReadColorHeadline = 0;
        com.gallaro.model.Image storyPreviewImage = null;

        // 0x11 is the read bit plus full invalidation; setIsRead(true) leaves the flags at 0x1, so
        // only the colour is recomputed and the story views are left alone.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ViewDataBinding.safeUnbox(isRead)
                safeUnboxIsRead = ViewDataBinding.safeUnbox(isRead);
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxIsRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(isRead) ? R.attr.colorHeadlineRead : R.attr.colorHeadline
                textHeadlineTextColorAttrIsReadR_attr_colorHeadlineReadColorHeadline = ((safeUnboxIsRead) ? (R.attr.colorHeadlineRead) : (R.attr.colorHeadline));
        }
        // 0x12 is the story bit plus full invalidation; setStory gives 0x2, which skips the colour
        // block.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null story leaves the preview image and title null, and both are still written
                // to the views.
                if (story != null) {
                    // read story.previewImage()
                    storyPreviewImage = story.previewImage();
                    // read story.previewTitle()
                    textHeadlineTextStoryPreviewTitle = story.previewTitle();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.gallaro.binding.BindingAdapters.bindThumbImage(this.imageMain, storyPreviewImage, (java.lang.Float) null, (java.lang.Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, textHeadlineTextStoryPreviewTitle);
        }
        // The colour is written in its own block, so a read-flag change leaves the image and text
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textHeadline, textHeadlineTextColorAttrIsReadR_attr_colorHeadlineReadColorHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
