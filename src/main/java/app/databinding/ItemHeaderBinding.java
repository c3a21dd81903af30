/*
 * Declares the view holder for a header row, which has the article row's views plus a container, a
 * footer and a badge. Binding is left to a subclass through the same abstract setters. setSaved
 * and setRead are the only concrete methods; they forward to setShowLabel and setShowImage, so
 * both routes update the same state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.Story;
import com.gallaro.view.SpringImageButton;
import com.facebook.drawee.view.SimpleDraweeView;
import app.story.StoryListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final TextView badge;
    public final ConstraintLayout container;
    public final SpringImageButton favoriteButton;
    public final ConstraintLayout footer;
    public final SimpleDraweeView imageView;
    public final TextView label;
    public Story item;
    public Boolean showBadge;
    public Boolean showImage;
    public Boolean showLabel;
    public StoryListViewModel viewModel;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setItem(Story Story);

    public abstract void setShowBadge(Boolean Boolean);

    public abstract void setShowImage(Boolean Boolean);

    public abstract void setShowLabel(Boolean Boolean);

    public abstract void setViewModel(StoryListViewModel StoryListViewModel);

    /** The saved state under the name the story list adapter uses: showLabel picks the save icon. */
    public void setSaved(Boolean saved) {
        // The value is passed on unchanged, including null, so setShowLabel's handling of null
        // applies here as well.
        setShowLabel(saved);
    }

    /** The read state under the name the story list adapter uses: showImage picks the read colours. */
    public void setRead(Boolean read) {
        setShowImage(read);
    }

    /**
     * Positional: container is the second view, the constraintLayout argument becomes footer, and
     * badge2 comes last even though badge is declared first.
     */
    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SpringImageButton springImageButton, ConstraintLayout container, SimpleDraweeView simpleDraweeView, ConstraintLayout constraintLayout, TextView titleView, TextView subtitleView, TextView labelView, TextView badge2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = springImageButton;
        this.container = container;
        this.imageView = simpleDraweeView;
        this.footer = constraintLayout;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.label = labelView;
        this.badge = badge2;
    }
}
