/*
 * Abstract binding for a story list row. Five row views are fixed in the constructor, and five
 * nullable variables (story, section name, saved and read flags, presenter) are set through
 * abstract setters. setSaved and setRead only forward to setIsSaved and setIsRead, so either name
 * runs the same dirty-flag and rebind logic in the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.article.Story;
import app.story.StoryListViewModel;

import com.gallaro.view.SpringImageButton;

public abstract class ArticleItemBinding extends ViewDataBinding {
    @NonNull
    public final SpringImageButton saveButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sectionBadge;
    @NonNull
    public final TextView sectionLabel;
    public Story mArticle;
    public String mSectionName;
    /**
     * Boxed so that null is allowed; ArticleItemBindingImpl reads a null flag as false when
     * drawing.
     */
    public Boolean mIsSaved;
    public Boolean mIsRead;
    public StoryListViewModel mPresenter;

    /**
     * The subclass passes the views in this order: save button, date, title, section badge,
     * section label.
     */
    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpringImageButton saveButton, TextView dateText, TextView titleText, TextView sectionBadge,
        TextView sectionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.dateText = dateText;
        this.titleText = titleText;
        this.sectionBadge = sectionBadge;
        this.sectionLabel = sectionLabel;
    }

    public abstract void setArticle(@Nullable Story article);

    public abstract void setSectionName(@Nullable String sectionName);

    public abstract void setIsSaved(@Nullable Boolean isSaved);

    public abstract void setIsRead(@Nullable Boolean isRead);

    /** isSaved under the name the story list adapter uses. */
    public void setSaved(@Nullable Boolean saved) {
        setIsSaved(saved);
    }

    /** isRead under the name the story list adapter uses. */
    public void setRead(@Nullable Boolean read) {
        setIsRead(read);
    }

    public abstract void setPresenter(@Nullable StoryListViewModel presenter);
}
