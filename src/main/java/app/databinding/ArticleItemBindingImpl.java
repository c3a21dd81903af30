/*
 * Turns five row variables into view state for a story row. Each setter stores its value, ORs one
 * bit into mDirtyFlags, notifies the property change and requests a rebind. executeBindings then
 * takes and clears the flags and recomputes only the groups whose mask shares a set bit. Bit 0x20,
 * full invalidation, is in every mask, so invalidateAll redraws everything. Clicks on the save and
 * share buttons pass through ClickCallback objects into _internalCallbackOnClick, which reads the
 * presenter and story at click time, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.article.Story;
import callback.ClickCallback;
import app.story.StoryListViewModel;

import com.gallaro.android.R;

public class ArticleItemBindingImpl extends ArticleItemBinding implements ClickCallback.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ImageButton shareButton;
    // listeners
    public final android.view.View.OnClickListener shareButtonClickListener;
    public final android.view.View.OnClickListener saveButtonClickListener;

    public ArticleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all found by tag: 0 container, 1 sectionBadge, 2 sectionLabel, 3 titleText,
        // 4 dateText, 5 saveButton, 6 shareButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallaro.view.SpringImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once mapping is done, and setRootTag then ties
        // the root to this binding.
        this.saveButton.setTag(null);
        // Slot 0 is kept here as container because ArticleItemBinding has no field for it.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.shareButton = (android.widget.ImageButton) bindings[6];
        this.shareButton.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.sectionBadge.setTag(null);
        this.sectionLabel.setTag(null);
        setRootTag(root);
        // listeners
        shareButtonClickListener = new ClickCallback(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 2 for the
        // share button, 1 for the save button.
        saveButtonClickListener = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x20, so the first pass binds every view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set by earlier setters are
                // dropped. Nothing is lost, because 0x20 is in every mask that executeBindings
                // tests.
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
    public void setIsSaved(@Nullable Boolean isSaved) {
        this.mIsSaved = isSaved;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable Boolean isRead) {
        this.mIsRead = isRead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable Story article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSectionName(@Nullable String sectionName) {
        this.mSectionName = sectionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable StoryListViewModel presenter) {
        // Bit 0x10 is in no mask in executeBindings, so changing the presenter alone redraws
        // nothing. The presenter is only read when a button is clicked.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies the fields before checking them, so the null check and the call see the
        // same presenter even if a setter runs in between.
        switch(sourceId) {
            // Source id 1 is the save button's listener. It forwards the current story and the
            // clicked view to onStoryClick.
            case 1: {
                // localize variables for thread safety
                app.story.StoryListViewModel presenter = mPresenter;
                app.article.Story article = mArticle;

                // With no presenter set, a click does nothing. The article may still be null and
                // is passed on as it is.
                if (presenter != null) {
                    presenter.onStoryClick(article, view);
                }
                break;
            }
            // Source id 2 is the share button's listener. It forwards the current story to
            // markStoryViewed.
            case 2: {
                // localize variables for thread safety
                app.story.StoryListViewModel presenter = mPresenter;
                app.article.Story article = mArticle;

                if (presenter != null) {
                    presenter.markStoryViewed(article);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step. A setter called during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and every view update below uses this snapshot.
        java.lang.String sectionNameNameTag = mSectionName;
        java.lang.Boolean isSaved = mIsSaved;
        java.lang.Boolean isRead = mIsRead;
        app.article.Story article = mArticle;
        java.lang.String saveButtonDescription = null;
        boolean isSavedJavaLangBooleanFalse = false;
        java.util.Date articleDate = null;
        java.lang.String articleSectionNameUpperCase = null;
        android.graphics.drawable.Drawable popularViewContextGetDrawableIsReadCompatResourceS = null;
        boolean isReadJavaLangBooleanFalse = false;
        java.lang.String articleTitle = null;
        android.graphics.drawable.Drawable sectionBadge2BackgroundViewContextGetDrawableIsReadC = null;
        int popularViewContentBindingComponentGetColorSectionBadgeIsReadColorS = 0;
        android.graphics.drawable.Drawable saveButtonBackground = null;
        int isReadViewContextGetColorColorHeadlineReadColorHeadline = 0;
        int isReadViewContextGetColorColorBadgeReadTextColorBadgeText = 0;

        // Runs when isSaved changed or on full invalidation. safeUnbox turns a null isSaved into
        // false, so null shows the unsaved icon and the save description.
        if ((dirtyFlags & 0x22L) != 0) {
                    isSavedJavaLangBooleanFalse = safeUnbox(isSaved);
                    if ((dirtyFlags & 0x22L) != 0) {
                        if (isSavedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    // saveButton takes the save icon and a matching description. For example,
                    // isSaved true gives icon_save_on_yellow and R.string.remove.
                    saveButtonBackground = AppCompatResources.getDrawable(saveButton.getContext(), ((isSavedJavaLangBooleanFalse) ? R.drawable.icon_save_on_yellow : R.drawable.icon_save));
                    saveButtonDescription = ((isSavedJavaLangBooleanFalse) ? saveButton.getResources().getString(R.string.remove) : saveButton.getResources().getString(R.string.save));
        }
        // Every value in this block depends on isRead, with null treated as false. With isRead
        // true, the title gets colorHeadlineRead, the badge gets popular_circle_read with
        // colorBadgeReadText, and the label gets colorSectionBadgeReadText on
        // background_section_badge_read_popular. With false, the badge and label both use
        // colorBadgeText.
        if ((dirtyFlags & 0x24L) != 0) {
                    isReadJavaLangBooleanFalse = safeUnbox(isRead);
                    if ((dirtyFlags & 0x24L) != 0) {
                        if (isReadJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                        }
                    }
                    popularViewContextGetDrawableIsReadCompatResourceS = ((isReadJavaLangBooleanFalse) ? AppCompatResources.getDrawable(sectionBadge.getContext(), R.drawable.popular_circle_read) : AppCompatResources.getDrawable(sectionBadge.getContext(), R.drawable.popular_circle));
                    // These locals hold R.attr ids, not color values, and are passed unchanged to
                    // setTextColorAttr.
                    isReadViewContextGetColorColorBadgeReadTextColorBadgeText = ((isReadJavaLangBooleanFalse) ? R.attr.colorBadgeReadText : R.attr.colorBadgeText);
                    popularViewContentBindingComponentGetColorSectionBadgeIsReadColorS = ((isReadJavaLangBooleanFalse) ? R.attr.colorSectionBadgeReadText : R.attr.colorBadgeText);
                    isReadViewContextGetColorColorHeadlineReadColorHeadline = ((isReadJavaLangBooleanFalse) ? R.attr.colorHeadlineRead : R.attr.colorHeadline);
                    sectionBadge2BackgroundViewContextGetDrawableIsReadC = AppCompatResources.getDrawable(sectionLabel.getContext(), ((isReadJavaLangBooleanFalse) ? R.drawable.background_section_badge_read_popular : R.drawable.background_section_badge));
        }
        // A null article leaves the title, date and section all null. The section name is
        // upper-cased with the default locale, so a section named world is shown as WORLD.
        if ((dirtyFlags & 0x28L) != 0) {
                    if (article != null) {
                        articleSectionNameUpperCase = article.getSectionName();
                        articleDate = article.getDate();
                        articleTitle = article.getTitle();
                    }


                    articleSectionNameUpperCase = (articleSectionNameUpperCase != null) ? articleSectionNameUpperCase.toUpperCase() : null;
        }
        // Listeners are attached only on full invalidation. They read mPresenter and mArticle when
        // clicked, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.saveButton.setOnClickListener(saveButtonClickListener);
            this.shareButton.setOnClickListener(shareButtonClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
            if (getBuildSdkInt() >= 4) {
                this.saveButton.setContentDescription(saveButtonDescription);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Formatting the date is left to ArticleBindingAdapters.setArticleDate, which receives
            // the raw Date or null.
            app.articles.ArticleBindingAdapters.setArticleDate(this.dateText, articleDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionLabel, articleSectionNameUpperCase);
        }
        // The badge text comes from the sectionName variable (bit 0x1), while the label text comes
        // from the story's own section name, so the two can differ.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionBadge, sectionNameNameTag);
        }
        // These are applied together, so the title, badge and label switch between read and unread
        // styles in the same pass.
        if ((dirtyFlags & 0x24L) != 0) {
            app.articles.ArticleBindingAdapters.setTextColorAttr(this.titleText, isReadViewContextGetColorColorHeadlineReadColorHeadline);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sectionBadge, popularViewContextGetDrawableIsReadCompatResourceS);
            app.articles.ArticleBindingAdapters.setTextColorAttr(this.sectionBadge, isReadViewContextGetColorColorBadgeReadTextColorBadgeText);
            app.articles.ArticleBindingAdapters.setTextColorAttr(this.sectionLabel, popularViewContentBindingComponentGetColorSectionBadgeIsReadColorS);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sectionLabel, sectionBadge2BackgroundViewContextGetDrawableIsReadC);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionName
        flag 1 (0x2L): isSaved
        flag 2 (0x4L): isRead
        flag 3 (0x8L): article
        flag 4 (0x10L): presenter
        flag 5 (0x20L): invalidateAll()
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by id to the typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (13 == variableId) {
            setIsSaved((Boolean) variable);
        }
        else if (12 == variableId) {
            setIsRead((Boolean) variable);
        }
        else if (22 == variableId) {
            setArticle((Story) variable);
        }
        else if (23 == variableId) {
            setSectionName((String) variable);
        }
        else if (27 == variableId) {
            setPresenter((StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
