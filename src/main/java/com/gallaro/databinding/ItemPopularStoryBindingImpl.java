/*
 * Binds one popular-story row from five variables: the position text, the saved flag, the read
 * flag, the story and the view model. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, and
 * pushes only the view values whose inputs changed. The save button and the view at index 6 are
 * wired once to click callbacks with source ids 1 and 2. _internalCallbackOnClick sends those
 * clicks to the view model's toggleSaved or share, using whichever story and view model are stored
 * at click time.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

/**
 * Implements the callback Listener so that the OnClickListener objects built in the constructor
 * can report clicks back here by source id.
 */
public class ItemPopularStoryBindingImpl extends ItemPopularStoryBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because this layout has no included layouts and no views found only by id, so
     * mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * The image button at index 6 is kept here instead of in the parent class, and its only use is
     * as the share click target.
     */
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 (save toggle) and mCallback4 carries source id 2 (share);
     * both are final and are attached to their views only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemPopularStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of bound views, so the array has slots 0 to 6, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPopularStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (com.gallaro.view.SpringImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once mapBindings has used it to find the view.
        this.buttonSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.textDate.setTag(null);
        this.textHeadline.setTag(null);
        this.textPosition.setTag(null);
        this.textSection.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.gallaro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because every mask tested in executeBindings
                // (0x20, 0x21, 0x22, 0x24, 0x28) includes 0x20, so all branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings takes and clears the
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps binding variable ids to setters: 22 is storyPosition, 13 isSaved, 12 isRead, 21
        // story and 26 viewModel. Any other id returns false, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (22 == variableId) {
            setStoryPosition((String) variable);
        }
        else if (13 == variableId) {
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryPosition(@Nullable String StoryPosition) {
        // Each setter follows the same steps: store the value, OR in its own bit (storyPosition
        // 0x1, isSaved 0x2, isRead 0x4, story 0x8, viewModel 0x10), notify the property id, then
        // request a rebind.
        this.mStoryPosition = StoryPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsSaved(@Nullable Boolean IsSaved) {
        this.mIsSaved = IsSaved;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.gallaro.model.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gallaro.viewmodel.StoryListViewModel ViewModel) {
        // The view model has bit 0x10, but no mask in executeBindings tests that bit alone. A new
        // view model changes no view by itself and is only read by the click callbacks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass works from one consistent
        // set of values.
        java.lang.String storyPosition = mStoryPosition;
        java.lang.Boolean isSaved = mIsSaved;
        java.lang.Boolean isRead = mIsRead;
        com.gallaro.model.Story story = mStory;
        boolean jboolIsSaved = false;
        android.graphics.drawable.Drawable viewModelImageSavegetViewModelSa = null;
        java.lang.String jboolIsSavedJavaLangStringJboolIsSavedButtonSaveGet = null;
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
        boolean jboolIsRead = false;
        java.lang.String storyGetSection = null;
        java.lang.String storyGetSectionName = null;
        android.graphics.drawable.Drawable viewModelImagePopulargetViewModelI = null;
        java.util.Date storyGetPublished = null;
        android.graphics.drawable.Drawable viewModelImageSectionBadgesg = null;
        java.lang.String previewTitleStory = null;
        int textViewTextPositionIsReadViewModelColors = 0;
        int textViewTextSectionIsReadViewModelColors = 0;
        int textViewTextHeadlineIsReadViewModelColors = 0;

        // Runs when isSaved changed (0x2) or on a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {

                // A null isSaved leaves jboolIsSaved false, so the row shows the unsaved icon and
                // the save label.
                if (isSaved != null) {
                    // read isSaved
                    jboolIsSaved = androidx.databinding.ViewDataBinding.safeUnbox(isSaved);
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(jboolIsSaved) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read isSaved ? @drawable/icon_save_on_yellow : @drawable/icon_save
                viewModelImageSavegetViewModelSa = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonSave.getContext(), (jboolIsSaved) ? R.drawable.icon_save_on_yellow : R.drawable.icon_save);
                // read isSaved ? @string/remove : @string/save
                jboolIsSavedJavaLangStringJboolIsSavedButtonSaveGet = ((jboolIsSaved) ? buttonSave.getResources().getString(R.string.remove) : buttonSave.getResources().getString(R.string.save));
        }
        // Runs when isRead changed (0x4) or on a full rebind. A null isRead keeps the unread
        // drawables and colour attributes.
        if ((dirtyFlags & 0x24L) != 0) {

                if (isRead != null) {
                    // read isRead
                    jboolIsRead = androidx.databinding.ViewDataBinding.safeUnbox(isRead);
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(jboolIsRead) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read isRead ? @drawable/popular_circle_read : @drawable/popular_circle
                viewModelImagePopulargetViewModelI = androidx.appcompat.content.res.AppCompatResources.getDrawable(textPosition.getContext(), (jboolIsRead) ? R.drawable.popular_circle_read : R.drawable.popular_circle);
                // read isRead ? @attr/colorBadgeReadText : @attr/colorBadgeText
                textViewTextPositionIsReadViewModelColors = jboolIsRead ? R.attr.colorBadgeReadText : R.attr.colorBadgeText;
                // read isRead ? @attr/colorSectionBadgeReadText : @attr/colorBadgeText
                textViewTextSectionIsReadViewModelColors = jboolIsRead ? R.attr.colorSectionBadgeReadText : R.attr.colorBadgeText;
                // read isRead ? @attr/colorHeadlineRead : @attr/colorHeadline
                textViewTextHeadlineIsReadViewModelColors = jboolIsRead ? R.attr.colorHeadlineRead : R.attr.colorHeadline;
                // read isRead ? @drawable/background_section_badge_read_popular : @drawable/background_section_badge
                viewModelImageSectionBadgesg = androidx.appcompat.content.res.AppCompatResources.getDrawable(textSection.getContext(), (jboolIsRead) ? R.drawable.background_section_badge_read_popular : R.drawable.background_section_badge);
        }
        // Runs when story changed (0x8) or on a full rebind. A null story leaves the date,
        // headline and section values null, and those nulls are passed on to the views.
        if ((dirtyFlags & 0x28L) != 0) {


                if (story != null) {
                    // read story.getSectionName()
                    storyGetSectionName = story.getSectionName();
                }


                if (story != null) {
                    // read story.getPublished()
                    storyGetPublished = story.getPublished();
                }
                if (story != null) {
                    // read story.previewTitle()
                    previewTitleStory = story.previewTitle();
                }


                // toUpperCase() uses the default locale, so a section name of "World" shows as
                // "WORLD".
                if (storyGetSectionName != null) {
                    // read story.getSectionName().toUpperCase()
                    storyGetSection = storyGetSectionName.toUpperCase();
                }
        }
        // Click listeners are attached only on a full rebind, because the callbacks read the
        // current story and view model at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonSave.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonSave, viewModelImageSavegetViewModelSa);
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                buttonSave.setContentDescription(jboolIsSavedJavaLangStringJboolIsSavedButtonSaveGet);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.gallaro.binding.BindingAdapters.bindTimeRelative(this.textDate, storyGetPublished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, previewTitleStory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSection, storyGetSection);
        }
        // The position text updates only on its own bit 0x1 or a full rebind (mask 0x21).
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPosition, storyPosition);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // bindTextColorAttr takes a theme attribute id, not a colour value, so the read and
            // unread colours come from whatever the current theme defines.
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textHeadline, textViewTextHeadlineIsReadViewModelColors);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textPosition, viewModelImagePopulargetViewModelI);
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textPosition, textViewTextPositionIsReadViewModelColors);
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textSection, textViewTextSectionIsReadViewModelColors);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textSection, viewModelImageSectionBadgesg);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so a click uses the latest story and view model even when
        // a rebind is still pending.
        com.gallaro.model.Story story = mStory;
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // When no view model is set, the click does nothing. The story is passed on even
                // if it is null.
                if(viewModel != null) {

                    // read viewModel.toggleSaved(story, callbackArg_0)
                    viewModel.toggleSaved(story, callbackArg_0);

                }
        }break;
            case 2: {
                // Source id 2 (the view at index 6) shares the current story, and it does nothing
                // without a view model.
                if(viewModel != null) {

                    // read viewModel.share(story)
                    viewModel.share(story);

                }
        }break;
        }
    }
    // dirty flag: 0x1 storyPosition, 0x2 isSaved, 0x4 isRead, 0x8 story, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
