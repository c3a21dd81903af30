/*
 * Declares the shared shape of a story card binding: five views that a concrete subclass's
 * constructor hands in and stores as final fields, plus five bound variables that the subclass's
 * setters write and its binding pass reads. Callers should set the variables through the abstract
 * setters rather than the fields, because only the setters mark the binding dirty and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.article.Story;
import app.story.StoryListViewModel;

import com.gallaro.view.SpringImageButton;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ArticleCardBindingBase extends androidx.databinding.ViewDataBinding {
    public final SpringImageButton saveButton;
    public final SimpleDraweeView image;
    public final TextView title;
    public final TextView section;
    public final TextView subtitle;
    /**
     * Boxed, so each may be null; GridStoryBinding reads a null Boolean as false through
     * safeUnbox.
     */
    public Boolean mExpanded;
    public Boolean mSaved;
    public Boolean mRead;
    public Story mItem;
    public StoryListViewModel mPresenter;

    /**
     * title, section and subtitle are all TextView, so swapping them still compiles but binds the
     * wrong view. GridStoryBinding passes bindings[4], [3] and [2].
     */
    public ArticleCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , SpringImageButton saveButton
            , SimpleDraweeView image
            , TextView title
            , TextView section
            , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.image = image;
        this.title = title;
        this.section = section;
        this.subtitle = subtitle;
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setSaved(Boolean saved);

    public abstract void setRead(Boolean read);

    public abstract void setItem(Story item);

    public abstract void setPresenter(StoryListViewModel presenter);

}
